/*
 * Fetches scheduled notifications and records receipts on a remote service by posting DTOs through
 * the injected TransportService. registerWebServiceUrl has to be called before either request,
 * because it builds webUrl from the caller's URL plus BASE_URL and registers it with the transport
 * under INITIALS. Both requests post to a path appended to webUrl: retrieval uses "/get" and the
 * receipt uses "/receipt".
 */
package com.telrenor.notification.client.impl;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.SerializationService;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.athena.base.service.impl.JsonSerializationServiceImpl;
import com.telrenor.notification.client.ScheduledNotificationClientService;
import com.telrenor.notification.client.dto.request.ScheduledNotificationGetRequestDto;
import com.telrenor.notification.client.dto.request.ScheduledNotificationReceiptRequestDto;
import com.telrenor.notification.client.dto.response.ScheduledNotificationResponseDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScheduledNotificationClientServiceImpl implements ScheduledNotificationClientService {

  /**
   * Used exactly as spelled, because the remote paths are built from this string.
   */
  private static final String BASE_URL = "/notification/schedulednotificaiton/service";
  private static final String INITIALS = "notification.schedulednotificaiton.service";
  private String webUrl;

  @Autowired
  private TransportService transportService;

  private SerializationService serializationService;

  public ScheduledNotificationClientServiceImpl() {
    this.serializationService = new JsonSerializationServiceImpl();
  }

  @Override
  public void registerWebServiceUrl(String url) {
    this.webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public ScheduledNotificationResponseDto getNotifications(ScheduledNotificationGetRequestDto scheduledNotificationGetRequestDto) throws TransportException {
    // Retrieval is sent as a POST, so the request DTO travels as the body; the reply is cast to
    // the list-response DTO.
    return (ScheduledNotificationResponseDto) transportService.executePost(webUrl + "/get", scheduledNotificationGetRequestDto, null, ScheduledNotificationResponseDto.class, INITIALS);
  }

  @Override
  public BaseResponseDTO saveReceipt(ScheduledNotificationReceiptRequestDto scheduledNotificationReceiptRequestDto) throws TransportException {
    // Passes BaseResponseDTO.class as the response type, which matches the declared return type,
    // so no cast is needed.
    return transportService.executePost(webUrl + "/receipt", scheduledNotificationReceiptRequestDto, null, BaseResponseDTO.class, INITIALS);
  }
}
