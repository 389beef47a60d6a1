/*
 * Queue message that can hold either kind of notification request, plus two nullable flags that
 * sit alongside the requests. Lombok generates the accessors, toString and both constructors; the
 * all-arguments constructor takes the fields in declaration order.
 */
package com.telrenor.notification.queue.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.notification.client.dto.request.DataRequestDTO;
import com.telrenor.notification.client.dto.request.NotificationRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Pubsub dto to store failed notification request dto
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class FailedNotificationPubSubDto extends BasePubSubDto {

  private NotificationRequestDTO notificationRequestDTO;
  private DataRequestDTO dataRequestDTO;
  /**
   * Boxed Boolean, so the flag is null, not false, when a message is built with the no-argument
   * constructor and never set.
   */
  private Boolean isDataRequestDto;
  private Boolean isNotificationRequestDto;
}
