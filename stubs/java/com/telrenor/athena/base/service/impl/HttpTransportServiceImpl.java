/*
 * Stand-in for the maker's base library, which no registry serves: the transport the clients are
 * wired with, posting JSON over HTTP with the JDK's HttpClient.
 */
package com.telrenor.athena.base.service.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

@Service
public class HttpTransportServiceImpl implements TransportService {

  private final Map<String, String> serviceUrls = new ConcurrentHashMap<>();
  private final HttpClient httpClient = HttpClient.newHttpClient();
  private final ObjectMapper objectMapper = new ObjectMapper();

  @Override
  public void registerService(String url, String initials) {
    serviceUrls.put(initials, url);
  }

  @Override
  public BaseResponseDTO executePost(String url, Object request, Map<String, String> headers,
      Class<? extends BaseResponseDTO> responseClass, String initials) throws TransportException {
    if (!serviceUrls.containsKey(initials)) {
      throw new TransportException("No service registered under " + initials);
    }
    try {
      HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(url))
          .header("Content-Type", "application/json")
          .POST(HttpRequest.BodyPublishers.ofString(objectMapper.writeValueAsString(request)));
      if (headers != null) {
        headers.forEach(builder::header);
      }
      HttpResponse<String> response = httpClient.send(builder.build(), HttpResponse.BodyHandlers.ofString());
      if (response.statusCode() / 100 != 2) {
        throw new TransportException("POST " + url + " answered " + response.statusCode() + ": " + response.body());
      }
      Class<? extends BaseResponseDTO> targetClass = responseClass == null ? BaseResponseDTO.class : responseClass;
      return objectMapper.readValue(response.body(), targetClass);
    } catch (JsonProcessingException e) {
      throw new TransportException("POST " + url + ": could not map the JSON", e);
    } catch (IOException e) {
      throw new TransportException("POST " + url + " failed", e);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new TransportException("POST " + url + " interrupted", e);
    }
  }
}
