// Stand-in for the host (Brigadier): a command that cannot be parsed or run, with where in the input it went wrong.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

/**
 * The real exception is made through exception types; here the message is given directly. A
 * cursor below 0 (or no input) means the error has no place in the input, as for errors raised
 * while a command runs.
 */
public class CommandSyntaxException extends Exception {
	public static final int CONTEXT_AMOUNT = 10;
	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(Message message) {
		this(message, null, -1);
	}

	public CommandSyntaxException(Message message, String input, int cursor) {
		super(message.getString(), null, false, false);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	@Override
	public String getMessage() {
		String text = message.getString();
		String context = getContext();
		return context == null ? text : text + " at position " + cursor + ": " + context;
	}

	public Message getRawMessage() {
		return message;
	}

	public String getContext() {
		if (input == null || cursor < 0)
			return null;
		StringBuilder builder = new StringBuilder();
		int end = Math.min(input.length(), cursor);
		if (end > CONTEXT_AMOUNT)
			builder.append("...");
		builder.append(input, Math.max(0, end - CONTEXT_AMOUNT), end);
		builder.append("<--[HERE]");
		return builder.toString();
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
