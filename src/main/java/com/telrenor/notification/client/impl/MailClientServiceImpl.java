/*
 * Sends mail requests to a remote email web service by posting DTOs through the injected
 * TransportService. registerWebServiceUrl must run before either send method, because it sets
 * webUrl to the caller's URL plus BASE_URL and registers that URL under INITIALS. Both sends
 * return the transport's BaseResponseDTO without a cast.
 */
package com.telrenor.notification.client.impl;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.SerializationException;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.SerializationService;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.athena.base.service.impl.JsonSerializationServiceImpl;
import com.telrenor.notification.client.MailClientService;
import com.telrenor.notification.client.dto.request.BaseMailRequestDTO;
import com.telrenor.notification.client.dto.request.RawMailRequestDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MailClientServiceImpl implements MailClientService {

  /**
   * With a base of "host", plain mail goes to "host/notification/email/service/sendMail".
   */
  private static final String BASE_URL = "/notification/email/service";
  private static final String INITIALS = "notification.email.service";
  private String webUrl;
  private SerializationService serializationService;

  @Autowired
  private TransportService transportService;

  public MailClientServiceImpl() {
    this.serializationService = new JsonSerializationServiceImpl();
  }

  @Override
  public void registerWebServiceUrl(String url) {
    this.webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public BaseResponseDTO sendMail(BaseMailRequestDTO baseMailRequestDTO)
      throws TransportException, SerializationException {
    // Passes null where the other clients pass a response class, so the result is whatever base
    // response the transport builds.
    return transportService.executePost(webUrl + "/sendMail", baseMailRequestDTO, null, null, INITIALS);
  }

  @Override
  public BaseResponseDTO sendMailWithAttachment(RawMailRequestDTO rawMailRequestDTO) throws TransportException {
    // The attachment endpoint is a sub-path of the plain send path.
    return transportService.executePost(webUrl + "/sendMail/attachment", rawMailRequestDTO, null, null, INITIALS);
  }
}
