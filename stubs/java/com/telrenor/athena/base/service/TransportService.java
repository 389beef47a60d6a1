/*
 * Stand-in for the maker's base library, which no registry serves: only the members this
 * project calls, written from its callers.
 */
package com.telrenor.athena.base.service;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.TransportException;

import java.util.Map;

public interface TransportService {

    /**
     * Keeps the service's base url under its initials; executePost must be given the same initials.
     */
    void registerService(String url, String initials);

    BaseResponseDTO executePost(String url, Object request, Map<String, String> headers,
            Class<? extends BaseResponseDTO> responseClass, String initials) throws TransportException;

}
