/*
 * Adds client and email template ids to the shared base request and checks that both are present;
 * @Data supplies accessors, equals, hashCode and toString.
 */
package com.telrenor.notification.client.dto.request;

import com.telrenor.athena.base.Validatable;
import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.notification.client.constants.NotificationValidationErrorCodes;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class BaseMailRequestDTO extends BaseRequestDTO implements Validatable {

	private Integer clientId;
	private Integer emailTemplateId;

	@Override
	public List<ValidationError> validate() {
		// Collects every failure rather than stopping at the first, so a request missing both ids
		// yields two errors, codes 50 then 30; a valid request yields an empty list, never null.
		List<ValidationError> validationErrors = new ArrayList<>();
		if (clientId == null) {
			validationErrors.add(new ValidationError(
					NotificationValidationErrorCodes.CLIENT_ID_MANDATORY.getCode(),
					NotificationValidationErrorCodes.CLIENT_ID_MANDATORY.getMessage()));
		}
		if (emailTemplateId == null) {
			validationErrors.add(new ValidationError(
					NotificationValidationErrorCodes.MAIL_TEMPLATE_ID_MANDATORY.getCode(),
					NotificationValidationErrorCodes.MAIL_TEMPLATE_ID_MANDATORY.getMessage()));
		}

		return validationErrors;
	}
}
