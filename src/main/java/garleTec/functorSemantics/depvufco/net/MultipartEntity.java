/*
 * Builds a multipart request body entirely in memory and exposes it as an Apache HttpEntity. The
 * constructor fixes a random boundary. addPart, addStreamPart and addFilePart each write the
 * opening delimiter once, then a part header, its content and usually a separating delimiter, and
 * writeEndBoundary appends the closing delimiter once. Because getContentLength triggers
 * writeEndBoundary, every part must be added before the length is read, and getContent and writeTo
 * then return the same buffered bytes.
 */
package garleTec.functorSemantics.depvufco.net;

import android.annotation.SuppressLint;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

import garleTec.functorSemantics.logging.FileUtils;

import text.StringDecoder;

@SuppressLint("NamingConventionWarning")
final class MultipartEntity implements HttpEntity {
	/**
	 * Fixed at construction; every delimiter and the content type header embed it, so body and
	 * header always agree.
	 */
	private String boundary = null;
	ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	/**
	 * Lets writeEndBoundary run on every getContentLength call while appending the closing
	 * delimiter at most once.
	 */
	boolean ended = false;
	/**
	 * Set even when the opening write throws, so the opening delimiter is attempted only once.
	 */
	boolean beginWritten = false;
	/**
	 * Decoded once at class load; the boundary draws its characters from this table.
	 */
	private static final char[] BOUNDARY_CHARS = StringDecoder.decodeKeyMiddle(new byte[]{},
			(byte)49, new byte[]{}).toCharArray();

	public MultipartEntity() {
		StringBuffer buffer = new StringBuffer();
		Random rand = new Random();
		// Thirty independent picks, each a uniform index from nextInt over the table length;
		// characters may repeat.
		for (int i = 0; i < 30; i++) {
			buffer.append(BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)]);
		}
		this.boundary = buffer.toString();
	}

	@Override
	public boolean isChunked() {
		return false;
	}

	@Override
	public boolean isRepeatable() {
		return false;
	}

	@Override
	public InputStream getContent() throws IOException,
	UnsupportedOperationException {
		return new ByteArrayInputStream(buffer.toByteArray());
	}

	@Override
	public Header getContentEncoding() {
		return null;
	}

	@Override
	public long getContentLength() {
		// The closing boundary is appended before the length is taken
		writeEndBoundary();
		// Parts added after this call would land after the closing delimiter, so read the length
		// only once the body is complete.
		return buffer.toByteArray().length;
	}

	@Override
	public Header getContentType() {
		// The header value is a decoded prefix followed by the same boundary used in the body.
		return new BasicHeader(StringDecoder.decodeKeyMiddle(new byte[]{},
				(byte)49, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},
						new byte[]{}, (byte)49) + this.boundary);
	}

	@Override
	public boolean isStreaming() {
		return false;
	}

	public void writeBeginBoundary() {
		if (!beginWritten){
			try {
				buffer.write((StringDecoder.decodeKeyMiddle(new byte[]{},
						(byte)49, new byte[]{}) + this.boundary + "\r\n").getBytes());
			} catch (IOException e) {
			}
		}
		beginWritten = true;
	}

	/**
	 * Text part: the header carries the name, the value follows in the platform default charset,
	 * and a delimiter line closes it so the next part can start directly.
	 */
	public void addPart(String name, String value) {
		writeBeginBoundary();
		try {
			buffer.write((StringDecoder.decodeKeyFirst((byte)49,
					new byte[]{}, new byte[]{}) +
					name + StringDecoder.decodeKeyMiddle(new byte[]{},
							(byte)49, new byte[]{})).getBytes());
			buffer.write(value.getBytes());
			buffer.write((StringDecoder.decodeKeyFirst((byte)49,
					new byte[]{}, new byte[]{}) +
					this.boundary + "\r\n").getBytes());
		} catch (IOException e) {
		}
	}

	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		outstream.write(buffer.toByteArray());
	}

	@Override
	public void consumeContent() throws IOException, UnsupportedOperationException {
		if(true == isStreaming()) {
			throw new UnsupportedOperationException(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)49));
		}
	}

	public void writeEndBoundary() {
		if(true == ended) { return; }
		try {
			buffer.write((StringDecoder.decodeKeyFirst((byte)49,
					new byte[]{}, new byte[]{}) +
					this.boundary + StringDecoder.decodeKeyMiddle(new byte[]{},
							(byte)49, new byte[]{})).getBytes());
		} catch (IOException e) {
		}
		ended = true;
	}

	/**
	 * Supplies a decoded default MIME type and delegates to the five-argument overload.
	 */
	public void addStreamPart(String name, String filename, InputStream in, boolean lastDataPart) {
		addStreamPart(name, filename, in, StringDecoder.decodeKeyMiddle(new byte[]{},
				(byte)49, new byte[]{}), lastDataPart);
	}



	/**
	 * When lastDataPart is true the trailing delimiter is left out, so the closing delimiter from
	 * writeEndBoundary follows the data directly.
	 */
	public void addStreamPart(String name, String filename, InputStream in, String mimeType, boolean lastDataPart) {
		writeBeginBoundary();
		try {
			String type = StringDecoder.decodeKeyMiddle(new byte[]{},
					(byte)49, new byte[]{}) + mimeType + "\r\n";
			buffer.write((StringDecoder.decodeKeyFirst((byte)49,
					new byte[]{}, new byte[]{}) +
					name + StringDecoder.decodeKeyMiddle(new byte[]{},
							(byte)49, new byte[]{}) + filename +
					StringDecoder.decodeKeyLast(new byte[]{},
							new byte[]{}, (byte)49)).getBytes());
			buffer.write(type.getBytes());
			buffer.write((StringDecoder.decodeKeyMiddle(new byte[]{},
					(byte)49, new byte[]{})).getBytes());

			int bytesRead = 0;
			byte[] tmpBuf = new byte[4096];
			// Copies in 4096-byte chunks; only the bytesRead bytes of each read are written, and
			// -1 marks the end of the stream.
			while ((bytesRead = in.read(tmpBuf)) != -1) {
				buffer.write(tmpBuf, 0, bytesRead);
			}
			if(!lastDataPart) {
				buffer.write((StringDecoder.decodeKeyFirst((byte)49,
						new byte[]{}, new byte[]{}) +
						this.boundary + "\r\n").getBytes());
			}
			buffer.flush();
		} catch (IOException e) {
		} finally {
			// The input stream is always closed, whatever the outcome
			FileUtils.closeQuietly(in);
		}
	}

	/**
	 * The part is named after the file itself; if the file cannot be opened, nothing at all is
	 * written, not even the opening delimiter.
	 */
	public void addFilePart(String name, File file, boolean lastDataPart) {
		try {
			addStreamPart(name, file.getName(), new FileInputStream(
					file), lastDataPart);
		} catch (FileNotFoundException e) {
		}
	}
}
