/*
 * Stand-in for the maker's base library, which no registry serves: only the members this
 * project calls, written from its callers.
 */
package com.telrenor.athena.queue.dto;

import java.io.Serializable;

public class BasePubSubDto implements Serializable {}
