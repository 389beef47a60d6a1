/*
 * Queue message that carries a data request, a notification request and an enum naming the
 * notification type. Lombok generates the accessors, toString, a no-argument constructor and an
 * all-arguments constructor whose parameters follow the field order.
 */
package com.telrenor.notification.queue.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.notification.client.dto.request.DataRequestDTO;
import com.telrenor.notification.client.dto.request.NotificationRequestDTO;
import com.telrenor.notification.queue.enums.NotificationTypeEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/***
 * Pubsub dto to push notification request
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class NotificationPubSubDto extends BasePubSubDto {

  private DataRequestDTO dataRequestDTO;
  private NotificationRequestDTO notificationRequestDTO;
  /**
   * Nullable, because it is an object reference that no constructor or setter here forces to be
   * set.
   */
  private NotificationTypeEnum notificationTypeEnum;
}
