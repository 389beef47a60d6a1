/*
 * Enumerates validation failures as numeric codes paired with readable messages; validators read
 * both through the getters to build ValidationError entries, as BaseMailRequestDTO does.
 */
package com.telrenor.notification.client.constants;

public enum NotificationValidationErrorCodes {
	/**
	 * Codes group by area: 30 and 50 for template and client ids, 100 to 104 for contact number,
	 * message, requesting system and template params, 201 to 203 for mail fields, 500 for
	 * processing errors; nothing checks uniqueness.
	 */
	MAIL_TEMPLATE_ID_MANDATORY(30, "Mail Template Id is mandatory"), CLIENT_ID_MANDATORY(50,
			"Client Id is mandatory"), CONTACT_NUMBER_MANDATORY(100,
					"Contact number is mandatory"), CONTACT_NUMBER_INVALID(101,
							"Contact number is not valid"), MESSAGE_EMPTY(102,
									"Message cannot be empty"), REQUESTING_SYSTEM_MANDATORY(103,
											"Requesting system cannot be empty"), TEMPLATE_PARAMS_MISSING(104,
													"Some of the mandatory fields are missing"), ERROR_IN_PROCESSING(
															500, "Error while processing request"), EMPTY_FROM_FIELD(
																	201, "From address is required"), EMPTY_TO_FIELD(
																			202,
																			"To Address is required"), EMPTY_MAIL_SUBJECT(
																					203,
																					"Mail subject is required");

	private String message;
	private int code;

	/**
	 * Takes code first although the fields are declared message first, so each constant must pass
	 * code then message.
	 */
	private NotificationValidationErrorCodes(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public int getCode() {
		return code;
	}

}
