/**
 * Public mutable holder; the constructor copies the second argument into both total and index and
 * clears done.
 */
public final class Counter
{
                       public int count;
                       public int index;

    public int mode = 3;

    public int total;

    public boolean done;

    public Counter (final int i, final int j)
    {
      count = i;
      total = j;
      index = j;
      done = false;
    }

}
