/*
 * Stand-in for the maker's base library, which no registry serves: only the members this
 * project calls, written from its callers.
 */
package com.telrenor.athena.base.service.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telrenor.athena.base.exception.SerializationException;
import com.telrenor.athena.base.service.SerializationService;

public class JsonSerializationServiceImpl implements SerializationService {

  private final ObjectMapper objectMapper = new ObjectMapper();

  @Override
  public String doSerialize(Object object) throws SerializationException {
    try {
      return objectMapper.writeValueAsString(object);
    } catch (JsonProcessingException e) {
      throw new SerializationException("Could not write " + object.getClass().getName() + " as JSON", e);
    }
  }
}
