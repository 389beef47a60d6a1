/*
 * Runs each client job end to end. One Spring context and one NotificationServiceStandIn on a free
 * local port are set up once for the class, every client is pointed at that port, and each test
 * then checks what the service recorded. Because the lifecycle is per class, registrations,
 * deliveries, mails, messages and receipts build up across tests. So each test uses its own user
 * id (42 to 46) or contact number, and searches the recorded lists instead of counting them.
 */
package com.telrenor.notification.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.notification.client.dto.ScheduledNotificationDto;
import com.telrenor.notification.client.dto.request.BaseDataDto;
import com.telrenor.notification.client.dto.request.BaseNotificationDto;
import com.telrenor.notification.client.dto.request.DataRequestDTO;
import com.telrenor.notification.client.dto.request.GMCRegistrationRequestDTO;
import com.telrenor.notification.client.dto.request.MailRequestDTO;
import com.telrenor.notification.client.dto.request.NotificationRequestDTO;
import com.telrenor.notification.client.dto.request.RawMailRequestDTO;
import com.telrenor.notification.client.dto.request.SMSRequestDTO;
import com.telrenor.notification.client.dto.request.SMSTemplateRequestDto;
import com.telrenor.notification.client.dto.request.ScheduledNotificationGetRequestDto;
import com.telrenor.notification.client.dto.request.ScheduledNotificationReceiptRequestDto;
import com.telrenor.notification.client.dto.request.UserDTO;
import com.telrenor.notification.client.enums.TemplateEnum;
import com.telrenor.notification.standin.NotificationServiceStandIn;
import com.telrenor.notification.standin.NotificationServiceStandIn.Delivery;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Every client job, through the clients as Spring wires them, against the stand-in service.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class NotificationClientJobsTest {

  /**
   * Shared by every test; nothing here clears its lists between tests.
   */
  private NotificationServiceStandIn standIn;
  private AnnotationConfigApplicationContext context;
  private FcmNotificationClientService fcmClient;
  private MailClientService mailClient;
  private SMSNotificationClientService smsClient;
  private TemplateSmsNotificationClientService templateSmsClient;
  private ScheduledNotificationClientService scheduledClient;

  @BeforeAll
  void wireClientsAgainstStandIn() throws IOException {
    // Port 0 lets the operating system choose a free port, and getPort then reads the port the
    // server actually bound.
    standIn = new NotificationServiceStandIn(0);
    standIn.start();
    String url = "http://127.0.0.1:" + standIn.getPort();
    // Scanning com.telrenor also picks up HttpTransportServiceImpl, the TransportService bean in
    // that package tree.
    context = new AnnotationConfigApplicationContext("com.telrenor");
    fcmClient = context.getBean(FcmNotificationClientService.class);
    mailClient = context.getBean(MailClientService.class);
    smsClient = context.getBean(SMSNotificationClientService.class);
    templateSmsClient = context.getBean(TemplateSmsNotificationClientService.class);
    scheduledClient = context.getBean(ScheduledNotificationClientService.class);
    // Every client gets the same base URL, since all five talk to the one
    // NotificationServiceStandIn.
    fcmClient.registerWebServiceUrl(url);
    mailClient.registerWebServiceUrl(url);
    smsClient.registerWebServiceUrl(url);
    templateSmsClient.registerWebServiceUrl(url);
    scheduledClient.registerWebServiceUrl(url);
  }

  @AfterAll
  void stop() {
    // The context is closed first, then the server is stopped with no delay.
    context.close();
    standIn.stop();
  }

  private static GMCRegistrationRequestDTO registration(long userId) {
    GMCRegistrationRequestDTO request = new GMCRegistrationRequestDTO();
    request.setUserDTO(new UserDTO(userId, "loads"));
    // The registration id comes from the user id ("reg-42" for 42), so deliveryTo can find this
    // user's delivery later.
    request.setRegistrationId("reg-" + userId);
    return request;
  }

  private static NotificationRequestDTO notification(long userId) {
    NotificationRequestDTO request = new NotificationRequestDTO();
    request.setUserDTO(new UserDTO(userId, "loads"));
    // Type 1 because a type of 0 is rejected as unset with code 4.
    request.setNotificationType(1);
    request.setData(new BaseNotificationDto());
    return request;
  }

  private Delivery deliveryTo(String registrationId) {
    // Returns the first delivery made to that registration id; orElseThrow fails the test with
    // NoSuchElementException when there is none.
    return standIn.getDeliveries().stream().filter(d -> d.registrationId().equals(registrationId)).findFirst()
        .orElseThrow();
  }

  private static SMSRequestDTO sms(String contactNumber) {
    SMSRequestDTO request = new SMSRequestDTO();
    request.setContactNumber(contactNumber);
    request.setMessage("Your load has been assigned");
    request.setRequestingSystem("loads");
    return request;
  }

  @Test
  void registerKeepsTheRegistrationIdOfTheUser() throws Exception {
    fcmClient.registerForNotification(registration(42));
    // NotificationServiceStandIn maps the user id to the registration id on /registerforgcm, so
    // user 42 should map to reg-42.
    assertEquals("reg-42", standIn.getRegistrations().get(42L));
  }

  @Test
  void deregisterStopsDelivery() throws Exception {
    fcmClient.registerForNotification(registration(43));
    fcmClient.deregisterForNotification(registration(43));
    // After deregistering, user 43 has no registration. NotificationServiceStandIn answers 404,
    // and the transport puts the status into the TransportException message.
    TransportException e = assertThrows(TransportException.class,
        () -> fcmClient.sendNotification(notification(43), null));
    assertTrue(e.getMessage().contains("404"), e.getMessage());
  }

  @Test
  void sendNotificationDeliversTheObjectAsJson() throws Exception {
    fcmClient.registerForNotification(registration(44));
    // The map given as payload should reach the device as the JSON string {"loadId":7}.
    assertNotNull(fcmClient.sendNotification(notification(44), Map.of("loadId", 7)));
    Delivery delivery = deliveryTo("reg-44");
    assertEquals("{\"loadId\":7}", delivery.data());
    // The service runs validate() before delivering, and validate() fills in an unset message id
    // as userId-number-digest. So user 44's message id starts with 44-.
    assertTrue(delivery.messageId().startsWith("44-"), delivery.messageId());
  }

  @Test
  void sendDataNotificationDeliversTheObjectAsJson() throws Exception {
    fcmClient.registerForNotification(registration(45));
    DataRequestDTO request = new DataRequestDTO();
    request.setUserDTO(new UserDTO(45L, "loads"));
    request.setNotificationType(2);
    request.setData(new BaseDataDto());
    // A list payload arrives as the JSON array ["refresh"].
    assertNotNull(fcmClient.sendDataInNotification(request, List.of("refresh")));
    assertEquals("[\"refresh\"]", deliveryTo("reg-45").data());
  }

  @Test
  void sendMailReachesTheService() throws Exception {
    MailRequestDTO mail = new MailRequestDTO();
    mail.setClientId(1);
    mail.setEmailTemplateId(5);
    mail.setFromAddress("loads@example.com");
    mail.setToAddress("driver@example.com");
    mail.setMailBodyParameterMap(Map.of("name", "Asha"));
    assertNotNull(mailClient.sendMail(mail));
    // The service keeps its own deserialized copy, so contains passes only if that copy compares
    // equal to mail.
    assertTrue(standIn.getMails().contains(mail));
  }

  @Test
  void sendMailWithAttachmentCarriesItsBytes() throws Exception {
    RawMailRequestDTO mail = new RawMailRequestDTO();
    mail.setFromAddress("loads@example.com");
    mail.setToAddress("broker@example.com");
    mail.setSubject("Invoice");
    mail.setBody("Attached.");
    mail.setAttachmentFileName("invoice.pdf");
    // Arbitrary bytes, including 0 and -1, must survive the JSON trip. The equals from Lombok's
    // @Data compares arrays by content, which is what lets contains below match.
    mail.setAttachment(new byte[] {37, 80, 68, 70, 0, -1});
    assertNotNull(mailClient.sendMailWithAttachment(mail));
    assertTrue(standIn.getMails().contains(mail));
  }

  @Test
  void sendSmsAnswersWithARefNum() throws Exception {
    SMSRequestDTO request = sms("9876543210");
    // The service answers with a fresh random UUID as refNum, so only its presence is checked.
    assertNotNull(smsClient.sendSMS(request).getRefNum());
    assertTrue(standIn.getMessages().contains(request));
  }

  @Test
  void smsWithoutContactNumberIsRejectedWithCode100() {
    // An empty contact number fails validation with code 100. NotificationServiceStandIn returns
    // the error list as the 400 body, and that body ends up in the exception message.
    TransportException e = assertThrows(TransportException.class, () -> smsClient.sendSMS(sms("")));
    assertTrue(e.getMessage().contains("\"code\":100"), e.getMessage());
  }

  @Test
  void templateSmsCarriesTemplateAndParams() throws Exception {
    SMSTemplateRequestDto request = new SMSTemplateRequestDto();
    request.setContactNumber("9123456780");
    request.setRequestingSystem(RequestSourceEnum.APP);
    request.setTemplateEnum(TemplateEnum.OTP);
    request.setTemplateParams(Map.of("otp", "4711"));
    assertNotNull(templateSmsClient.sendSMS(request).getRefNum());
    // The messages list holds both kinds of SMS from every test, so it is filtered by type and by
    // this test's number.
    SMSTemplateRequestDto sent = standIn.getMessages().stream().filter(SMSTemplateRequestDto.class::isInstance)
        .map(SMSTemplateRequestDto.class::cast).filter(m -> m.getContactNumber().equals("9123456780"))
        .findFirst().orElseThrow();
    assertEquals(TemplateEnum.OTP, sent.getTemplateEnum());
    assertEquals(Map.of("otp", "4711"), sent.getTemplateParams());
  }

  @Test
  void getNotificationsListsThoseOverlappingTheWindow() throws Exception {
    ScheduledNotificationGetRequestDto request = new ScheduledNotificationGetRequestDto();
    request.setSystem("loads");
    // Epoch milliseconds. The service keeps each scheduled notification whose own window overlaps
    // this one: its start is at or before the request's end, and its end is at or after the
    // request's start. Ids 2 and 3 are the loaded notifications that overlap.
    request.setStartDate(1770000000000L);
    request.setEndDate(1776000000000L);
    List<Long> ids = scheduledClient.getNotifications(request).getScheduledNotificationDtoList().stream()
        .map(ScheduledNotificationDto::getId).toList();
    assertEquals(List.of(2L, 3L), ids);
  }

  @Test
  void saveReceiptRecordsTheSeenTime() throws Exception {
    ScheduledNotificationReceiptRequestDto request = new ScheduledNotificationReceiptRequestDto();
    request.setUserDTO(new UserDTO(46L, "loads"));
    // Id 3 must exist among the scheduled notifications the service loaded, or it answers 404.
    request.setNotificationId(3L);
    request.setSeenTime(1775500000000L);
    assertNotNull(scheduledClient.saveReceipt(request));
    // Found by user, notification id and seen time, since the service stores its own deserialized
    // copy.
    assertTrue(standIn.getReceipts().stream().anyMatch(r -> r.getUserDTO().getUserId() == 46L
        && r.getNotificationId() == 3L && r.getSeenTime() == 1775500000000L));
  }
}
