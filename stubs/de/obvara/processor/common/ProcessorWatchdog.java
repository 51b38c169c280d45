package de.obvara.processor.common;

import de.obvara.processor.model.IProcessor;
import de.obvara.tools.factory.Outlet;

import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Stand-in: watches an outlet for the processors that it supports. */
public abstract class ProcessorWatchdog {

	private static final Logger Log = LoggerFactory.getLogger(ProcessorWatchdog.class);

	private String label;

	private final Consumer<Object> observer = instance -> {
		if (instance instanceof IProcessor processor && supports(processor)) {
			processorCreated(processor);
		}
	};

	private final Outlet outlet;

	protected ProcessorWatchdog(Outlet outlet) {
		this.outlet = outlet;
	}

	protected abstract void processorCreated(IProcessor processor);

	public void setLabel(String label) {
		this.label = label;
	}

	public void start() {
		outlet.addObserver(observer);
		Log.info("started {}", label);
	}

	public void stop() {
		outlet.removeObserver(observer);
	}

	protected abstract boolean supports(IProcessor processor);
}
