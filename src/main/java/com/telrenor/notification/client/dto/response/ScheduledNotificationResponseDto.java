/*
 * Response wrapping a list of scheduled notification DTOs alongside the base response fields, with
 * Lombok accessors and both an empty and an all-argument constructor.
 */
package com.telrenor.notification.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.notification.client.dto.ScheduledNotificationDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class ScheduledNotificationResponseDto extends BaseResponseDTO {

  /**
   * Equal to the value in SMSResponseDTO.
   */
  private static final long serialVersionUID = 3461665938755375832L;

  private List<ScheduledNotificationDto> scheduledNotificationDtoList;

}
