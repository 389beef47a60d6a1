/*
 * Notification request that adds a data payload to NotificationDTO; the Lombok builder and
 * all-args constructor cover only this class's data field, and Jackson leaves out null fields.
 */
package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.telrenor.athena.base.Validatable;
import com.telrenor.athena.base.dto.ValidationError;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
public class DataRequestDTO extends NotificationDTO implements Validatable {

    private BaseDataDto data;

    /**
     * Validation defers entirely to the parent, so the data payload itself is never checked and a
     * null data passes.
     */
    @Override
    public List<ValidationError> validate() {
        return super.validate();
    }
}
