/*
 * Writes the queue DTOs to JSON with JsonSerializationServiceImpl, as they would be published, and
 * reads them back with a plain ObjectMapper. The checks are that the request, the type enum and
 * the flags survive, and that unused request slots stay null.
 */
package com.telrenor.notification.queue.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telrenor.athena.base.service.impl.JsonSerializationServiceImpl;
import com.telrenor.notification.client.dto.request.BaseDataDto;
import com.telrenor.notification.client.dto.request.DataRequestDTO;
import com.telrenor.notification.client.dto.request.NotificationRequestDTO;
import com.telrenor.notification.client.dto.request.UserDTO;
import com.telrenor.notification.queue.enums.NotificationTypeEnum;

import org.junit.jupiter.api.Test;

/**
 * The queue DTOs survive the trip to JSON and back that pub/sub puts them through.
 */
class PubSubDtoJsonTest {

  private final JsonSerializationServiceImpl serializationService = new JsonSerializationServiceImpl();
  /**
   * A separate ObjectMapper does the reading, so the round trip also shows the DTOs deserialize
   * with default Jackson settings.
   */
  private final ObjectMapper objectMapper = new ObjectMapper();

  @Test
  void notificationPubSubKeepsRequestAndType() throws Exception {
    DataRequestDTO request = new DataRequestDTO();
    request.setUserDTO(new UserDTO(42L, "loads"));
    request.setData(new BaseDataDto());
    // The payload is itself a JSON string, so it is escaped inside the outer JSON and must read
    // back unchanged.
    request.getData().setData("{\"loadId\":7}");
    String json = serializationService.doSerialize(new NotificationPubSubDto(request, null, NotificationTypeEnum.DATA));

    NotificationPubSubDto read = objectMapper.readValue(json, NotificationPubSubDto.class);
    assertEquals(NotificationTypeEnum.DATA, read.getNotificationTypeEnum());
    assertEquals(42L, read.getDataRequestDTO().getUserDTO().getUserId());
    assertEquals("{\"loadId\":7}", read.getDataRequestDTO().getData().getData());
    // The notification request slot was given as null and must stay null.
    assertNull(read.getNotificationRequestDTO());
  }

  @Test
  void failedNotificationPubSubKeepsRequestAndFlags() throws Exception {
    NotificationRequestDTO request = new NotificationRequestDTO();
    request.setMessageId("42-1-abc");
    String json = serializationService.doSerialize(new FailedNotificationPubSubDto(request, null, false, true));

    FailedNotificationPubSubDto read = objectMapper.readValue(json, FailedNotificationPubSubDto.class);
    assertEquals("42-1-abc", read.getNotificationRequestDTO().getMessageId());
    assertTrue(read.getIsNotificationRequestDto());
    // Compared with Boolean.FALSE so that a null flag fails too, not only a true one.
    assertEquals(Boolean.FALSE, read.getIsDataRequestDto());
    assertNull(read.getDataRequestDTO());
  }
}
