/*
 * Phone platforms, each paired with a fixed number; getNumber returns it, so IOS gives 2.
 */
package app.model2;

import app.encoding.NumberedEnum;

/**
 * A phone platform.
 */
public enum Platform implements NumberedEnum {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3),
  ;

  public final int number;

  Platform(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
