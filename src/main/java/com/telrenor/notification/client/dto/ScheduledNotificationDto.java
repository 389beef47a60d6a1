/*
 * Serializable holder for one scheduled notification; Lombok's all-args constructor takes the
 * fields in declaration order, id through isDismissable.
 */
package com.telrenor.notification.client.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ScheduledNotificationDto implements Serializable {

    private Long id;
    private Long startDate;
    private Long endDate;
    private Integer priority;
    private String content;
    /**
     * As a Boolean wrapper, Lombok names its accessors getIsDismissable and setIsDismissable, and
     * it may be null.
     */
    private Boolean isDismissable;

}
