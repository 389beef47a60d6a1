/*
 * Registration request carrying a registration id and user data, whose validate gathers user
 * errors and a missing-id error into one list. It returns null rather than an empty list when
 * nothing is wrong, so callers must null-check the result.
 */
package com.telrenor.notification.client.dto.request;

import com.telrenor.athena.base.Validatable;
import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.athena.base.dto.ValidationError;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class GMCRegistrationRequestDTO extends BaseRequestDTO implements Validatable {

    private String registrationId;
    private UserDTO userDTO;

    @Override
    public List<ValidationError> validate() {
        List<ValidationError> validationErrors = null;
        if (userDTO == null) {
            validationErrors = new ArrayList<>();
            validationErrors.add(new ValidationError(1, "User data missing"));
        } else {
            // Adopts the user's own error list as the result, so the id error below may be
            // appended to that same list.
            List<ValidationError> validationErrorsUserDto = userDTO.validate();
            if(validationErrorsUserDto != null) {
                if(validationErrors == null) {
                    validationErrors = validationErrorsUserDto;
                } else {
                    validationErrors.addAll(validationErrorsUserDto);
                }
            }
        }

        // A null id adds code 21 even when user errors already exist; an empty string id is not
        // rejected here.
        if(registrationId == null) {
            if(validationErrors == null) {
                validationErrors = new ArrayList<>();
            }
            validationErrors.add(new ValidationError(21, "Registration id not set"));
        }

        return validationErrors;
    }
}
