/**
 * Runs a loop that ends only when Game.state is EXIT. Each pass updates the game, and if the
 * session is neither connected nor connecting it reconnects and logs in again. It then refreshes
 * and sends one command: Config.command, or else the first non-empty entry of the configured
 * commands. Passes are spaced by waits. An exception is printed, and a five-second wait follows
 * before the exit check.
 */
public final class UpdateChecker
        implements Runnable {
    /**
     * Shared with the constructor's caller; its connected and connecting flags decide whether a
     * pass reconnects.
     */
    private Session session;

    UpdateChecker(final Session session) {
        this.session = session;
    }

    public final void run() {
        do {
            // A failed pass is reported, and the next one starts after a wait.
            try {
                Game.update();
                if (!session.connected
                        && !session.connecting) {
                    // Screens are reset and the old session closed before the five-second wait and
                    // the new connection.
                    ScreenManager.reset();
                    session.close();
                    Thread.sleep(5000L);
                    session.connect(GameMidlet.host,
                            GameMidlet.port);
                    GameMidlet.sessionId = Session.sessionId;
                    Client.getInstance()
                            .login(Account.username,
                            Account.password,
                            "2.1.7");
                }
                Session.sleep(5000L);
                Game.refresh();
                String text;
                Config lookup;
                // Without a pending command, fall back to the first non-empty configured one
                if (((text = Config.command)
                        == null || text.length() == 0)
                        && (lookup = Config.getInstance())
                        != null
                        && lookup.commands
                        != null) {
                    for (int index = 0; index
                            < lookup.commands.length; index++) {
                        if (lookup.commands[index]
                                != null
                                && lookup.commands[index]
                                .length() > 0) {
                            text = lookup.commands[index];
                            break;
                        }
                    }
                }
                // Nothing is sent when neither source gives a non-empty string.
                if (text != null && text.length() > 0) {
                    Client.getInstance()
                            .send(text);
                }
                // Once the state is EXIT the ten-second wait is skipped, so the loop ends at once.
                if (Game.state
                        != GameStates.EXIT) {
                    Session.sleep(10000L);
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // An interrupt during this wait is ignored, and the loop goes on.
                    Session.sleep(5000L);
                } catch (InterruptedException interrupted) {
                }
            }
        } while (Game.state
                != GameStates.EXIT);
    }
}
