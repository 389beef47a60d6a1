/*
 * Stand-in for the notification service, which can't be had here: serves the paths the clients
 * post to on 127.0.0.1, runs each request's own validate(), and keeps what it delivers in memory.
 */
package com.telrenor.notification.standin;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telrenor.athena.base.Validatable;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.notification.client.dto.ScheduledNotificationDto;
import com.telrenor.notification.client.dto.request.BaseDataDto;
import com.telrenor.notification.client.dto.request.DataRequestDTO;
import com.telrenor.notification.client.dto.request.GMCRegistrationRequestDTO;
import com.telrenor.notification.client.dto.request.MailRequestDTO;
import com.telrenor.notification.client.dto.request.NotificationDTO;
import com.telrenor.notification.client.dto.request.NotificationRequestDTO;
import com.telrenor.notification.client.dto.request.RawMailRequestDTO;
import com.telrenor.notification.client.dto.request.SMSRequestDTO;
import com.telrenor.notification.client.dto.request.SMSTemplateRequestDto;
import com.telrenor.notification.client.dto.request.ScheduledNotificationGetRequestDto;
import com.telrenor.notification.client.dto.request.ScheduledNotificationReceiptRequestDto;
import com.telrenor.notification.client.dto.response.GMCRegistrationResponseDTO;
import com.telrenor.notification.client.dto.response.NotificationResponseDTO;
import com.telrenor.notification.client.dto.response.SMSResponseDTO;
import com.telrenor.notification.client.dto.response.ScheduledNotificationResponseDto;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import lombok.Getter;

public class NotificationServiceStandIn {

  /** A notification handed to a registered device. */
  public record Delivery(String messageId, String registrationId, String data) {}

  private record Route(Class<?> requestClass, Function<Object, Object> action) {}

  private static class NotFoundException extends RuntimeException {
    NotFoundException(String message) {
      super(message);
    }
  }

  private final ObjectMapper objectMapper = new ObjectMapper().disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
  private final Map<String, Route> routes = new HashMap<>();
  private final HttpServer server;
  private final List<ScheduledNotificationDto> scheduledNotifications;

  @Getter
  private final Map<Long, String> registrations = new ConcurrentHashMap<>();
  @Getter
  private final List<Delivery> deliveries = new CopyOnWriteArrayList<>();
  @Getter
  private final List<Object> mails = new CopyOnWriteArrayList<>();
  @Getter
  private final List<Object> messages = new CopyOnWriteArrayList<>();
  @Getter
  private final List<ScheduledNotificationReceiptRequestDto> receipts = new CopyOnWriteArrayList<>();

  public NotificationServiceStandIn(int port) throws IOException {
    scheduledNotifications = objectMapper.readValue(new File("stubs/scheduled-notifications.json"),
        new TypeReference<List<ScheduledNotificationDto>>() {});
    String fcm = "/notification/notification/service";
    route(fcm + "/registerforgcm", GMCRegistrationRequestDTO.class, request -> {
      registrations.put(request.getUserDTO().getUserId(), request.getRegistrationId());
      System.out.println("registered user " + request.getUserDTO().getUserId() + ": " + request.getRegistrationId());
      return new GMCRegistrationResponseDTO();
    });
    route(fcm + "/deregisterforgcm", GMCRegistrationRequestDTO.class, request -> {
      registrations.remove(request.getUserDTO().getUserId());
      System.out.println("deregistered user " + request.getUserDTO().getUserId());
      return new GMCRegistrationResponseDTO();
    });
    route(fcm + "/sendnotification", NotificationRequestDTO.class, request -> deliver(request, request.getData()));
    route(fcm + "/sendDataNotification", DataRequestDTO.class, request -> deliver(request, request.getData()));
    String mail = "/notification/email/service";
    route(mail + "/sendMail", MailRequestDTO.class, request -> {
      mails.add(request);
      System.out.println("mail to " + request.getToAddress() + ", template " + request.getEmailTemplateId());
      return new BaseResponseDTO();
    });
    route(mail + "/sendMail/attachment", RawMailRequestDTO.class, request -> {
      mails.add(request);
      System.out.println("mail to " + request.getToAddress() + ", subject " + request.getSubject() + ", attachment "
          + request.getAttachmentFileName() + " (" + (request.getAttachment() == null ? 0 : request.getAttachment().length)
          + " bytes)");
      return new BaseResponseDTO();
    });
    String sms = "/notification/sms/service";
    route(sms + "/sendMessage", SMSRequestDTO.class, request -> {
      System.out.println("SMS to " + request.getContactNumber() + ": " + request.getMessage());
      return sent(request);
    });
    route(sms + "/template/sendMessage", SMSTemplateRequestDto.class, request -> {
      System.out.println("SMS to " + request.getContactNumber() + ": template " + request.getTemplateEnum()
          + " with " + request.getTemplateParams());
      return sent(request);
    });
    String scheduled = "/notification/schedulednotificaiton/service";
    route(scheduled + "/get", ScheduledNotificationGetRequestDto.class, request -> new ScheduledNotificationResponseDto(
        scheduledNotifications.stream()
            .filter(n -> n.getStartDate() <= request.getEndDate() && n.getEndDate() >= request.getStartDate())
            .toList()));
    route(scheduled + "/receipt", ScheduledNotificationReceiptRequestDto.class, request -> {
      if (scheduledNotifications.stream().noneMatch(n -> n.getId().equals(request.getNotificationId()))) {
        throw new NotFoundException("No scheduled notification " + request.getNotificationId());
      }
      receipts.add(request);
      System.out.println("user " + request.getUserDTO().getUserId() + " saw notification "
          + request.getNotificationId() + " at " + request.getSeenTime());
      return new BaseResponseDTO();
    });
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::handle);
  }

  public static void main(String[] args) throws IOException {
    NotificationServiceStandIn standIn = new NotificationServiceStandIn(Integer.parseInt(args[0]));
    standIn.start();
    System.out.println("Notification service stand-in on http://127.0.0.1:" + standIn.getPort());
  }

  public void start() {
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  public int getPort() {
    return server.getAddress().getPort();
  }

  private <T> void route(String path, Class<T> requestClass, Function<T, Object> action) {
    routes.put(path, new Route(requestClass, request -> action.apply(requestClass.cast(request))));
  }

  private NotificationResponseDTO deliver(NotificationDTO notification, BaseDataDto data) {
    String registrationId = registrations.get(notification.getUserDTO().getUserId());
    if (registrationId == null) {
      throw new NotFoundException("User " + notification.getUserDTO().getUserId() + " has no registration");
    }
    Delivery delivery = new Delivery(notification.getMessageId(), registrationId, data == null ? null : data.getData());
    deliveries.add(delivery);
    System.out.println("delivered " + delivery);
    return new NotificationResponseDTO();
  }

  private SMSResponseDTO sent(Object message) {
    messages.add(message);
    SMSResponseDTO response = new SMSResponseDTO();
    response.setRefNum(UUID.randomUUID().toString());
    return response;
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
    Route route = routes.get(path);
    if (route == null || !"POST".equals(exchange.getRequestMethod())) {
      answer(exchange, 404, Map.of("message", "No route for " + exchange.getRequestMethod() + " " + path));
      return;
    }
    Object request;
    try {
      request = objectMapper.readValue(exchange.getRequestBody(), route.requestClass());
    } catch (JsonProcessingException e) {
      answer(exchange, 400, Map.of("message", e.getOriginalMessage()));
      return;
    }
    List<ValidationError> errors = request instanceof Validatable validatable ? validatable.validate() : null;
    if (errors != null && !errors.isEmpty()) {
      answer(exchange, 400, errors);
      return;
    }
    try {
      answer(exchange, 200, route.action().apply(request));
    } catch (NotFoundException e) {
      answer(exchange, 404, Map.of("message", e.getMessage()));
    }
  }

  private void answer(HttpExchange exchange, int status, Object body) throws IOException {
    byte[] json = objectMapper.writeValueAsBytes(body);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, json.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(json);
    }
  }
}
