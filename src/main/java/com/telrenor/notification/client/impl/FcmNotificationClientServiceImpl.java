/*
 * Forwards push-notification registration, deregistration and send requests to a remote web
 * service through the injected TransportService, posting each request DTO to a sub-path of one
 * base URL. registerWebServiceUrl must run first, because it builds webUrl and registers it with
 * the transport under INITIALS, and every other method appends its path to webUrl. The two send
 * methods first serialize an optional payload object with the serializer built in the constructor,
 * and store the resulting string in the request's nested data object before posting.
 */
package com.telrenor.notification.client.impl;

import com.telrenor.athena.base.exception.SerializationException;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.SerializationService;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.athena.base.service.impl.JsonSerializationServiceImpl;
import com.telrenor.notification.client.FcmNotificationClientService;
import com.telrenor.notification.client.dto.request.DataRequestDTO;
import com.telrenor.notification.client.dto.request.GMCRegistrationRequestDTO;
import com.telrenor.notification.client.dto.request.NotificationRequestDTO;
import com.telrenor.notification.client.dto.response.GMCRegistrationResponseDTO;
import com.telrenor.notification.client.dto.response.NotificationResponseDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FcmNotificationClientServiceImpl implements FcmNotificationClientService {

  /**
   * Appended to the caller's base URL, so a base of "host" gives
   * "host/notification/notification/service".
   */
  private static final String BASE_URL = "/notification/notification/service";
  /**
   * Passed with the registration and with every post, linking each call to the URL registered
   * under this key.
   */
  private static final String INITIALS = "notification.notification.service";
  private String webUrl;

  @Autowired
  private TransportService transportService;

  /**
   * Built in the constructor rather than injected, so each instance owns its own serializer.
   */
  private SerializationService serializationService;

  public FcmNotificationClientServiceImpl() {
    this.serializationService = new JsonSerializationServiceImpl();
  }

  @Override
  public void registerWebServiceUrl(String url) {
    this.webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public GMCRegistrationResponseDTO registerForNotification(GMCRegistrationRequestDTO gmcRegistrationRequestDTO)
      throws TransportException {
    // The transport returns a general type, which is cast to the class passed as the fourth
    // argument.
    return (GMCRegistrationResponseDTO) transportService.executePost(webUrl + "/registerforgcm",
        gmcRegistrationRequestDTO, null, GMCRegistrationResponseDTO.class, INITIALS);
  }

  @Override
  public GMCRegistrationResponseDTO deregisterForNotification(GMCRegistrationRequestDTO gmcRegistrationRequestDTO)
      throws TransportException {
    return (GMCRegistrationResponseDTO) transportService.executePost(webUrl + "/deregisterforgcm",
        gmcRegistrationRequestDTO, null, GMCRegistrationResponseDTO.class, INITIALS);
  }

  @Override
  public NotificationResponseDTO sendDataInNotification(DataRequestDTO dataRequestDTO, Object dataObject)
      throws TransportException, SerializationException {
    // Stays null when no payload is given, and setData(null) then clears any value already on the
    // nested data object.
    String objectString = null;
    if (dataObject != null) {
      objectString = serializationService.doSerialize(dataObject);
    }
    // getData() must return a non-null object, or this line throws a NullPointerException before
    // anything is posted.
    dataRequestDTO.getData().setData(objectString);
    return (NotificationResponseDTO) transportService.executePost(webUrl + "/sendDataNotification", dataRequestDTO,
        null, NotificationResponseDTO.class, INITIALS);
  }

  @Override
  public NotificationResponseDTO sendNotification(NotificationRequestDTO notificationRequestDTO, Object dataObject)
      throws TransportException, SerializationException {
    String objectString = null;
    if (dataObject != null) {
      objectString = serializationService.doSerialize(dataObject);
    }
    // Same flow as sendDataInNotification, but the request type and endpoint are different.
    notificationRequestDTO.getData().setData(objectString);
    return (NotificationResponseDTO) transportService.executePost(webUrl + "/sendnotification",
        notificationRequestDTO, null, NotificationResponseDTO.class, INITIALS);
  }
}
