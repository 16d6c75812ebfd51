/**
 * Calls Host.begin(33) and the painter's finish(33), then issues size draws with byte 0, 33, start
 * and width, pausing 20 ms after each; an interrupt only cuts one pause short, and a size of zero
 * or less draws nothing.
 */
public final class Worker implements Runnable
{
  private final int size;
  private final int start;
  private final int width;

  Worker (final int i, final int j, final int k)
  {
    size = i;
    start = j;
    width = k;
  }

  public final void run ()
  {
    Host.begin (33);

    {
    Canvas.getPainter ().finish (33);
    }

               for (int i = 0; i < size; i += 1)
               {
                 Canvas.getPainter ().draw ((byte) 0, 33, start, width);

                 try
                 {
                   Thread.sleep (20L);
                 }
                 catch (InterruptedException e) {}
               }
  }

}
