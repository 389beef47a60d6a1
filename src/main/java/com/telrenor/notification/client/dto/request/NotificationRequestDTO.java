/*
 * Notification request that adds a data payload of type BaseNotificationDto on top of what
 * NotificationDTO holds. Validation is passed entirely to the parent, so the data field itself is
 * never checked here.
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

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ToString
public class NotificationRequestDTO extends NotificationDTO implements Validatable {
    private BaseNotificationDto data;

    @Override
    public List<ValidationError> validate() {
        return super.validate();
        //super.validate() calls validate() of NotificationDTO
    }
}
