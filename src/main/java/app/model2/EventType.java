package app.model2;

import app.encoding.NumberedEnum;

/**
 * The type of event reported for a message.
 */
public enum EventType implements NumberedEnum {
  /**
   * An unknown event.
   */
  UNKNOWN_EVENT(0),
  /**
   * A message delivered event.
   */
  MESSAGE_DELIVERED(1),
  /**
   * A message open event.
   */
  MESSAGE_OPEN(2),
  ;

  /**
   * Numbers stay unique per constant.
   */
  public final int number;

  EventType(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
