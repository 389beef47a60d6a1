/*
 * Validates a receipt saying that a user has seen a scheduled notification. User data comes first:
 * a UserDTO is required, and any errors returned by its own validate are taken over. The
 * notification id and seen time are checked only if no error exists yet, so at most one of those
 * two is reported. A null return means the receipt is valid.
 */
package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.telrenor.athena.base.Validatable;
import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.athena.base.dto.ValidationError;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
@ToString
public class ScheduledNotificationReceiptRequestDto extends BaseRequestDTO implements Validatable {
    private static final Logger log = LoggerFactory.getLogger(ScheduledNotificationReceiptRequestDto.class);

    private Long seenTime;
    private Long notificationId;
    private UserDTO userDTO;

    public List<ValidationError> validate(){
        List<ValidationError> validationErrors = null;
        if(userDTO == null){
            validationErrors = new ArrayList<>();
            validationErrors.add(new ValidationError(1, "User data missing"));
        } else {
            List<ValidationError> validationErrorsUserDto = userDTO.validate();
            if(validationErrorsUserDto != null) {
                if(validationErrors == null){
                    // The user's error list is adopted as it is rather than copied, and it becomes
                    // the returned list.
                    validationErrors = validationErrorsUserDto;
                }else{
                    validationErrors.addAll(validationErrorsUserDto);
                }
            }
        }

        // For example, a valid user with both notificationId and seenTime null reports only the
        // missing id.
        if(this.notificationId == null && validationErrors == null) {
            validationErrors = new ArrayList<>();
            validationErrors.add(new ValidationError(4, "Notification id cannot be empty"));
        }

        if(this.seenTime == null && validationErrors == null) {
            validationErrors = new ArrayList<>();
            validationErrors.add(new ValidationError(4, "Seen Time empty"));
        }

        return validationErrors;
    }
}
