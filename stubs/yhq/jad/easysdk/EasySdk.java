// Stand-in for the EasySdk Wi-Fi set-up (yhq.jad.easysdk.EasySdk): no radio here, so nothing is sent.
package yhq.jad.easysdk;

public class EasySdk {
    private boolean running;

    public void Start(byte[] data, int length) {
        running = true;
    }

    public void Stop() {
        running = false;
    }
}
