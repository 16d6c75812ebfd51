/*
 * Sends one SMS on its own thread: run opens a connection to the address, sends a text message
 * there, logs it, and calls the success callback, or the failure callback if any step throws.
 */
import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/** SMS数据发送器 */
final class SmsSender
	implements Runnable {
	/**
	 * The recipient name is used only in the log line.
	 */
	private final String address, // 地址
			             text, // 文本
	                     recipientName; // 收件人名称
	        
	/** 发送成功回调函数 */
	private final SendCallback sentCallback,
	/** 发送失败回调函数 */
	            failedCallback;
	        
	/** 设定SMS数据发送器的发送地址、待发文本、收件人名称、发送成功和失败回调函数 */
	SmsSender(final String address, final String text, final String recipientName,
			  final SendCallback sentCallback, final SendCallback failedCallback) {
		this.address = address;
		this.text = text;
		this.recipientName = recipientName;
		this.sentCallback = sentCallback;
		this.failedCallback = failedCallback; }
	
	/** 运行SMS数据发送器线程 */
	public final void run() {			
		MessageConnection connection = null;
		try { connection = (MessageConnection)
					Connector.open(address);
					
			final TextMessage message = (TextMessage)
					connection.newMessage(
							MessageConnection.TEXT_MESSAGE);
			// The same address string opens the connection and sets the destination.
			message.setAddress(address);
			message.setPayloadText(text);
			
			connection.send(message);
			
			System.out.println("SMS data: " + text + ", to: " + recipientName);
			
			// If this callback throws, the catch below also runs the failure callback.
			sentCallback.call();
			
		} catch(final Exception e) {
			failedCallback.call();
		} finally {
			// Each send opens its own connection, so it is closed whether or not the send worked.
			try { if (connection != null) connection.close(); } catch(final Exception e) {} } }}
