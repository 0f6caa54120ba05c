/*
 * Sends raw command bytes to the device over one TCP connection on socketPort. The connection
 * opens on first use and reopens after a failed write. send holds the write lock of mutex for its
 * whole run, and connect and disconnect are reached only from inside that lock.
 */
package art.libraries.axis;

import art.library.utils.synchro.Mutex;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

public class PTZSocket
{
	private Axis axis;
	public int socketPort;
	public Socket ptzSocket = null;
	public OutputStream os = null;
	private Mutex mutex = new Mutex();

	public PTZSocket(Axis axis, int socketPort)
	{
		this.axis = axis;
		this.socketPort = socketPort;
	}
	
	public void send(byte[] message)
	{
		try
		{
			mutex.lockWrite();
			// Lazy connect on the first send, or after a failure has set ptzSocket to null.
			if(ptzSocket == null) connect();
			os.write(message);
			os.flush();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// After a failed write, the socket is reopened for the next call; this message is not
			// resent.
			ptzSocket = null;
			connect();
		}
		finally
		{
			mutex.releaseWrite();
		}
	}
	
	private void connect()
	{
		try
		{
			disconnect();
			InetAddress inetAddress = InetAddress.getByName(axis.address);
			SocketAddress sockaddress = new InetSocketAddress(inetAddress, socketPort);
			ptzSocket = new Socket();
			// 2 s connect timeout. SO_LINGER of 1 s lets close wait up to a second for unsent
			// data, and the 10 ms SO_TIMEOUT only affects reads.
			ptzSocket.connect(sockaddress, 2000);
			ptzSocket.setSoLinger(true,1);
			ptzSocket.setSoTimeout(10);
			os = ptzSocket.getOutputStream();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			disconnect();
		}
	}

	/**
	 * Each close has its own try, so a null stream or an earlier failure does not stop the rest.
	 * The fields keep pointing at the closed objects.
	 */
	private void disconnect()
	{
		try
		{
			os.close();
		}
		catch(Exception e)
		{
		}
		try
		{
			ptzSocket.getInputStream().close();
		}
		catch(Exception e)
		{
		}
		try
		{
			ptzSocket.close();
		}
		catch(Exception e)
		{
		}
	}
}
