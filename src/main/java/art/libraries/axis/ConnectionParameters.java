/*
 * Holds the settings for one encoder source, which Axis.addSource turns into an Encoder.E add
 * request. Every field has a default except ipCodec, which starts empty.
 */
package art.libraries.axis;

public class ConnectionParameters
{
	/**
	 * Named values for transport, sent verbatim as TransportMethod.
	 */
	public final static String TRANSPORT_AUTO = "auto";
	public final static String TRANSPORT_RTSP = "rtsp";
	public final static String TRANSPORT_RTSP_MULTICAST = "rtsp_mc";
	public final static String TRANSPORT_RTSP_INTERLEAVED = "rtsp_interleaved";
	public final static String TRANSPORT_AUTO_HTTP_RTSP_INTERLEAVED = "http_rtsp_interleaved";
	public final static String TRANSPORT_HTTP = "http";
	public final static String TRANSPORT_HTTPS = "https";
	
	/**
	 * Named values for videoType, sent verbatim as VideoType.
	 */
	public final static String VIDEOTYPE_AUTO   = "auto";
	public final static String VIDEOTYPE_MJPEG = "mjpeg";
	public final static String VIDEOTYPE_MPEG4 = "mpeg4";
	public final static String VIDEOTYPE_H264 = "h264";
	
	/**
	 * Sent unencoded as the encoder Address.
	 */
	public String ipCodec = "";
	public String sourceName = "SRC1";
	public String user = "root";
	public String password = "root";
	/**
	 * Sent as VideoSourceNumber.
	 */
	public int videoSourceNumber = 1;
	public String audio = "no";
	public String streamProfile = "SCT";
	public String transport = TRANSPORT_RTSP;
	public String videoType = VIDEOTYPE_H264;
}
