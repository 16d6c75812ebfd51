/**
 * Stores x, y and z cast to short, so out-of-range ints wrap, with mode and flag bytes; mapZero
 * and mapDot swap a character equal to chars[1] or chars[0] for '0' or '.'.
 */
public final class Coordinates {

  public short z;
  public short x;
  public short y;
  public byte mode;
  public byte flag = 0;

  public Coordinates(int x, int y, int z) {
    this.z = (short) z;
    this.x = (short) x;
    this.y = (short) y;
  }

  public static char mapZero(char c, char[] chars) {
    if (c == chars[1]) {
      return '0';
    }
    return c;
  }

  public static char mapDot(char c, char[] chars) {
    if (c == chars[0]) {
      return '.';
    }
    return c;
  }
}
