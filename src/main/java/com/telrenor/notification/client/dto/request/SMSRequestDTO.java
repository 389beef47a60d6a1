/*
 * Validates an SMS send request by checking the contact number, the message and the requesting
 * system in turn, and each failure adds its error code and message to one shared list. Validation
 * also changes the object: a valid contact number and a non-empty message are stored trimmed. The
 * list is created only when the first error appears, so a fully valid request yields null rather
 * than an empty list.
 */
package com.telrenor.notification.client.dto.request;

import com.telrenor.athena.base.Validatable;
import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.athena.base.utils.StringUtils;
import com.telrenor.notification.client.constants.NotificationValidationErrorCodes;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class SMSRequestDTO extends BaseRequestDTO implements Validatable {

	private static final long serialVersionUID = 8790119892303918253L;
	private String contactNumber;
	private String notificationType;
	private String message;
	private String requestingSystem;
	
	//default value conditions
	private boolean shouldMask = true;
	private boolean isMarketing = false;
	
	/*
	 * validate - checks for errors
	 */
	@Override
	public List<ValidationError> validate() {
		List<ValidationError> list = null;
		
		if(StringUtils.isEmpty(contactNumber)) {
			list = getList(list);
			list.add(new ValidationError(NotificationValidationErrorCodes.CONTACT_NUMBER_MANDATORY.getCode(),
					NotificationValidationErrorCodes.CONTACT_NUMBER_MANDATORY.getMessage()));
		}else if(contactNumber.trim().length()!=10) {
			list = getList(list);
			list.add(new ValidationError(NotificationValidationErrorCodes.CONTACT_NUMBER_INVALID.getCode(),
					NotificationValidationErrorCodes.CONTACT_NUMBER_INVALID.getMessage()));
		}else {
			contactNumber = contactNumber.trim();
		}
		
		if(StringUtils.isEmpty(message)) {
			list = getList(list);
			list.add(new ValidationError(NotificationValidationErrorCodes.MESSAGE_EMPTY.getCode(),
					NotificationValidationErrorCodes.MESSAGE_EMPTY.getMessage()));
		}else {
			message = message.trim();
		}
		// Only presence is checked here; notificationType is not validated at all.
		if(StringUtils.isEmpty(requestingSystem)) {
			list = getList(list);
			list.add(new ValidationError(NotificationValidationErrorCodes.REQUESTING_SYSTEM_MANDATORY.getCode(),
					NotificationValidationErrorCodes.REQUESTING_SYSTEM_MANDATORY.getMessage()));
		}
		return list;
	}

	private List<ValidationError> getList(List<ValidationError> list) {
		if(list==null) {
			list = new ArrayList<ValidationError>();
		}
		return list;
	}
}
