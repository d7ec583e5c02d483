package com.bytedance.ies.videocache.core;

import android.net.Uri;

import com.bytedance.ies.videocache.upstream.FileDataSource;

import java.io.IOException;

/**
 * Callers open before reading. read returns -1 once the opened range is exhausted.
 */
public interface DataSource {

  void addTransferListener(TransferListener transferListener);
  /**
   * Opens the source to read the specified data.
   *
   * @param dataSpec Defines the data to be read.
   * @return the number of bytes that can be read from the opened source.
   * @throws IOException If an error occurs opening the source.
   */
  long open(DataSpec dataSpec) throws IOException;

  /**
   * @return The {@link Uri} of the open source.
   */
  Uri getUri();

  /**
   * Closes the source.
   *
   * @throws FileDataSource.FileDataSourceException If an error occurs releasing resources.
   */
  void close() throws FileDataSource.FileDataSourceException;

  /**
   * Reads up to {@code length} bytes of data from the input.
   *
   * @param buffer A target array into which data should be written.
   * @param offset The offset within the array at which data should be written.
   * @param length The maximum number of bytes to read.
   * @return The number of bytes read, or -1 if the end of the opened range has been reached.
   * @throws IOException If an error occurs reading from the input.
   */
  int read(byte[] buffer, int offset, int length) throws IOException;

  void cancel();

  long totalLength();
}
