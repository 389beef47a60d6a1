/*
 * Notification states, each with a numeric code.
 */
package com.telrenor.notification.client.dto.response;

public enum NotificationStatus {

  PROCESSED(0),
  /**
   * FAILED is declared second but has code 2, so ordinal() does not match getStatusCode().
   */
  FAILED(2),
  QUEUED(1),
  SENT(3);

  private int statusCode;

  NotificationStatus(int status) {
    this.statusCode = status;
  }

  public String getStatus() {
    return this.name();
  }

  public int getStatusCode() {
    return statusCode;
  }
}
