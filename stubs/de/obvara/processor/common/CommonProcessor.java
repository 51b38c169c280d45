package de.obvara.processor.common;

import de.obvara.processor.model.IProcessor;
import de.obvara.tools.factory.IFactory;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Stand-in: a processor that runs its work and logs a failure. */
public abstract class CommonProcessor implements IProcessor {

	private static final Logger Log = LoggerFactory.getLogger(CommonProcessor.class);

	private IArgs args = Args.create();

	private final IFactory factory;

	private boolean ok;

	private Object result;

	protected CommonProcessor(IFactory factory) {
		this.factory = factory;
	}

	protected void basicRun() throws Exception {
	}

	public IArgs getArgs() {
		return args;
	}

	public IFactory getFactory() {
		return factory;
	}

	@Override
	public Object getResult() {
		return result;
	}

	@Override
	public boolean isOk() {
		return ok;
	}

	protected void ok() {
		ok = true;
	}

	@Override
	public void run() {
		try {
			basicRun();
		} catch (Exception e) {
			Log.error("run failed", e);
		}
	}

	public void setArgs(IArgs args) {
		this.args = args;
	}

	protected void setResult(Object result) {
		this.result = result;
	}
}
