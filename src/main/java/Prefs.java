/*
 * Stores each named int as one four-byte big-endian record with id 1, in an RMS record store named
 * after it. Any failure while reading returns 0, and a failed write is only printed.
 */
import javax.microedition.rms.RecordStore;

/**
 * Ints kept in the RMS, one record store a name.
 */
public final class Prefs {

    // The int stored under name, or 0 when none is.
    public static int getInt(String name) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            try {
                // Opening with create set makes an empty store, so a name never written reads 0.
                if (store.getNumRecords() == 0) {
                    return 0;
                }
                byte[] b = store.getRecord(1);
                // Rebuilds the big-endian bytes: 0, 0, 1, 2 gives 258.
                return (b[0] & 0xFF) << 24 | (b[1] & 0xFF) << 16 | (b[2] & 0xFF) << 8 | (b[3] & 0xFF);
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public static void setInt(String name, int value) {
        byte[] b = {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            // The first write adds record 1; every later write overwrites it.
            if (store.getNumRecords() == 0) {
                store.addRecord(b, 0, 4);
            } else {
                store.setRecord(1, b, 0, 4);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
