/*
 * Stand-in for the maker's base library, which no registry serves: only the members this
 * project calls, written from its callers.
 */
package com.telrenor.athena.base.service;

import com.telrenor.athena.base.exception.SerializationException;

public interface SerializationService {

    String doSerialize(Object object) throws SerializationException;

}
