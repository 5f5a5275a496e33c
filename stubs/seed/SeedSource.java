// Stand-in for the SDK's seed source: a type, a flag and a payload, ready once ensureReady() ran.
package seed;

public class SeedSource {
    public byte typeCode;
    public byte flagCode;
    public byte[] payload;

    public SeedSource(byte typeCode, byte flagCode, byte[] payload) {
        this.typeCode = typeCode;
        this.flagCode = flagCode;
        this.payload = payload;
    }

    public void ensureReady() {
        if (payload == null) {
            payload = new byte[0];
        }
    }
}
