/*
 * Checked exception carrying only a message, thrown across service calls.
 */
package com.zalvovo.tummy.base.core.exception;

public class TummyException extends Exception {

	public TummyException(String message) {
		super(message);
	}

}
