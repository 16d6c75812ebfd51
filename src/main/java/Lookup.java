public final class Lookup {
  public int index;
  public Primary first;
  public Secondary second;
  public Table third;
  public boolean flag;

  // Reads the value of the table entry at this lookup's index.
  public final int getValue() {
    // Throws if third is null or index falls outside entries.
    return third
        .entries[index]
        .value;
  }
}
