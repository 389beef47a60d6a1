/*
 * Mail request adding sender, recipient and subject and body parameter maps to BaseMailRequestDTO.
 * Its validate starts from the parent's errors and appends one error for each empty address,
 * returning a fresh list that is empty when valid.
 */
package com.telrenor.notification.client.dto.request;

import com.telrenor.athena.base.Validatable;
import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.athena.base.utils.StringUtils;
import com.telrenor.notification.client.constants.NotificationValidationErrorCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class MailRequestDTO extends BaseMailRequestDTO implements Validatable {

    private String fromAddress;
    private String toAddress;
    private Map<String, String> mailSubjectParameterMap;
    private Map<String, String> mailBodyParameterMap;

    @Override
    public List<ValidationError> validate() {
        List<ValidationError> validationErrors = new ArrayList<>();
        // Copying into a new list puts the parent's errors first and leaves the parent's returned
        // list unchanged.
        validationErrors.addAll(super.validate());
        if(StringUtils.isEmpty(fromAddress)) {
            validationErrors.add(new ValidationError(NotificationValidationErrorCodes.EMPTY_FROM_FIELD
                    .getCode(), NotificationValidationErrorCodes.EMPTY_FROM_FIELD.getMessage()));
        }
        // Both address checks run independently, so a request missing both yields two errors after
        // any parent errors.
        if(StringUtils.isEmpty(toAddress)) {
            validationErrors.add(new ValidationError(NotificationValidationErrorCodes.EMPTY_TO_FIELD
                    .getCode(), NotificationValidationErrorCodes.EMPTY_TO_FIELD.getMessage()));
        }
        return validationErrors;
    }
}
