package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.telrenor.athena.base.Validatable;
import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.athena.base.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The user a notification is for, and the system the user belongs to.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserDTO implements Serializable, Validatable {

    /**
     * Boxed so that an unset id stays null and fails code 2, instead of passing as 0.
     */
    private Long userId;
    private String system;

    /**
     * Returns null when valid, as its callers expect; otherwise every failing check is reported.
     */
    @Override
    public List<ValidationError> validate() {
        List<ValidationError> validationErrors = new ArrayList<>();
        // Both checks always run. An empty UserDTO therefore reports codes 2 then 3, in that
        // order.
        if (userId == null) {
            validationErrors.add(new ValidationError(2, "User id not set"));
        }
        if (StringUtils.isEmpty(system)) {
            validationErrors.add(new ValidationError(3, "System not set"));
        }
        return validationErrors.isEmpty() ? null : validationErrors;
    }
}
