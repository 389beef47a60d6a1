/*
 * Stand-in for the maker's base library, which no registry serves: only the members this
 * project calls, written from its callers.
 */
package com.telrenor.athena.base.dto;

import java.io.Serializable;

public class BaseResponseDTO implements Serializable {}
