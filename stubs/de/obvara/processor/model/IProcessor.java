package de.obvara.processor.model;

/** Stand-in: a unit of work with a result. */
public interface IProcessor extends Runnable {

	Object getResult();

	boolean isOk();
}
