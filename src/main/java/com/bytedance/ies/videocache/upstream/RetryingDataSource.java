/*
 * Wraps another data source so that a failed open moves on to the spec's next URL. A failed read
 * reopens once from the first unconsumed byte and reads again. bytesConsumed counts bytes returned
 * since open and sets the reopen position. cancel stops further retries.
 */
package com.bytedance.ies.videocache.upstream;

import android.net.Uri;

import com.bytedance.ies.videocache.core.DataSource;
import com.bytedance.ies.videocache.core.DataSpec;
import com.bytedance.ies.videocache.core.TransferListener;
import com.bytedance.ies.videocache.util.IoUtils;

import java.io.IOException;

/**
 * DataSource with retry
 */
public class RetryingDataSource implements DataSource {

	private final DataSource upstream;
	private DataSpec dataSpec;
	private long bytesConsumed;
	private volatile boolean canceled;

	@Override
	public void addTransferListener(TransferListener transferListener) {
		upstream.addTransferListener(transferListener);
	}

	private long openWithRetry(DataSpec dataSpec) throws IOException {
		while (true) {
			try {
				return upstream.open(dataSpec);
			} catch (IOException e) {
				IoUtils.closeQuietly(upstream);
				// Each failure advances dataSpec to its next URL; when none is left or the source
				// was canceled, the last error is thrown.
				if (!canceled && dataSpec.moveToNextUrl()) {
					continue;
				}
				throw e;
			}
		}
	}

	@Override
	public void cancel() {
		canceled = true;
		upstream.cancel();
	}

	public RetryingDataSource(DataSource upstream) {
		this.upstream = upstream;
	}

	@Override
	public long open(DataSpec dataSpec) throws IOException {
		if (canceled) {
			throw new IOException("Canceled");
		}
		this.dataSpec = dataSpec;
		this.bytesConsumed = 0;
		return openWithRetry(dataSpec);
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		int read;
		try {
			read = upstream.read(buffer, offset, length);
		} catch (IOException e) {
			// Close the upstream datasource
			IoUtils.closeQuietly(upstream);
			// A canceled source is not reopened.
			if (canceled) {
				throw e;
			}
			// Reopen at the first byte that has not been consumed yet
			DataSpec reopenDataSpec = new DataSpec(dataSpec.key, dataSpec.originKey, dataSpec.urls,
					dataSpec.position + bytesConsumed, dataSpec.absoluteStreamPosition + bytesConsumed,
					dataSpec.length == -1L ? -1L : dataSpec.length - bytesConsumed);
			// Reopens at position plus bytesConsumed with the length reduced by the same amount:
			// position 0, length 10000 and 4000 consumed give position 4000, length 6000. If every
			// URL fails, the original read error is thrown.
			try {
				openWithRetry(reopenDataSpec);
			} catch (IOException size) {
				// Ignore the retry exception
				throw e;
			}
			// This second read is not retried; its failure propagates.
			read = upstream.read(buffer, offset, length);
		}
		if (read > 0) {
			bytesConsumed += read;
		}
		return read;
	}

	@Override
	public void close() throws FileDataSource.FileDataSourceException {
		upstream.close();
	}

	@Override
	public Uri getUri() {
		return upstream.getUri();
	}

	@Override
	public long totalLength() {
		return upstream.totalLength();
	}
}
