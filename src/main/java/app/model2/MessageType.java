/*
 * Message kinds, each paired with a fixed number through NumberedEnum; getNumber returns it, so
 * TOPIC gives 2.
 */
package app.model2;

import app.encoding.NumberedEnum;

/**
 * The type of a message.
 */
public enum MessageType implements NumberedEnum {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3),
  ;

  public final int number;

  MessageType(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
