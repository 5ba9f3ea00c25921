/*
 * Data source that receives UDP datagrams on a socket bound to the host and port of the requested
 * URI and returns their bytes through read calls. open resolves the host, joins a multicast group
 * when the address is multicast, applies an 8-second receive timeout and reports that the transfer
 * started. read copies from one reusable 2,000-byte packet and fetches the next datagram only once
 * the current one is used up. close leaves the group, closes the socket, resets state and reports
 * the end once per open.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends Transfer {
    /**
     * Every datagram is received into this buffer; packetRemaining counts the bytes of the current
     * datagram that are still unread.
     */
    public final byte[] packetBuffer;
    public final DatagramPacket packet;
    public int packetRemaining;
    public final int timeoutMs;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public boolean opened;
    public Uri uri;

    public UdpDataSource() {
        super(true);
        this.timeoutMs = 8_000;
        this.packetBuffer = new byte[2_000];
        this.packet = new DatagramPacket(packetBuffer, 0, 2_000);
    }

    @Override
    public final long open(DataSpec dataSpec) throws UdpDataSourceException {
        this.uri = dataSpec.uri;
        final String host = uri.getHost();
        // Throws NullPointerException when the URI has no host.
        host.getClass();
        final int port = uri.getPort();

        transferInitializing(dataSpec);

        try {
            address = InetAddress.getByName(host);
            final InetSocketAddress socketAddress = new InetSocketAddress(address, port);
            if (address.isMulticastAddress()) {
                // The socket is bound to the resolved address itself; for a multicast address it
                // then joins that group.
                multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(address);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(socketAddress);
            }

            socket.setSoTimeout(timeoutMs);
        } catch (SecurityException e) {
            throw new UdpDataSourceException(e, 2006);
        } catch (IOException e) {
            throw new UdpDataSourceException(e, 2001);
        }

        opened = true;
        transferStarted(dataSpec);
        // -1 is returned in place of a byte count.
        return -1;
    }

    @Override
    public final void close() {
        uri = null;

        // In the multicast case socket is this same object, so the group is left before it is
        // closed below; a failure to leave is ignored so that closing still completes.
        if (multicastSocket != null) {
            try {
                InetAddress groupAddress = address;
                groupAddress.getClass();
                multicastSocket.leaveGroup(groupAddress);
            } catch (IOException ignored) {
            }
            multicastSocket = null;
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }

        address = null;
        packetRemaining = 0;

        // opened guards transferEnded, so a second close, or a close after a failed open, reports
        // nothing.
        if (opened) {
            opened = false;
            transferEnded();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        try {
            if (readLength == 0) {
                return 0;
            } else if (packetRemaining == 0) {
                try {
                    DatagramSocket socket = this.socket;
                    socket.getClass();
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    // A timeout gets code 2002, and any other receive failure gets 2001.
                    throw new UdpDataSourceException(e, 2002);
                } catch (IOException e) {
                    throw new UdpDataSourceException(e, 2001);
                }

                packetRemaining = packet.getLength();
                bytesTransferred(packetRemaining);
            }

            // Bytes already handed out are skipped: a 1,500-byte datagram read with readLength
            // 1,000 copies bytes 0 to 999 first and leaves packetRemaining at 500. The next call
            // then starts at offset 1,000.
            final int packetOffset = packet.getLength() - packetRemaining;
            final int bytesToRead = Math.min(packetRemaining, readLength);
            System.arraycopy(packetBuffer, packetOffset, buffer, offset, bytesToRead);
            packetRemaining -= bytesToRead;

            return bytesToRead;
        } catch (Throwable thrown) {
            // Any exception, including the checked UdpDataSourceException, leaves read as it is,
            // without read declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    // Rethrows checked exceptions from read() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
