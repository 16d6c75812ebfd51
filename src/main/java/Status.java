/**
 * Public mutable flags plus a position that starts at -1, with active false.
 */
public final class Status
{
    public boolean ready;
    public int position = -1;
    public boolean active = false;
}
