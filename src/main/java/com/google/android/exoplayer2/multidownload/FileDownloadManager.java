/*
 * Downloads HTTP resources into a working folder, either as one stream or as four parallel
 * byte-range parts, and also fetches and rewrites HLS playlists. One lazily created instance per
 * process holds the folder, the part tasks and the part results. Part tasks call back into this
 * object's downloaded, which forwards each part to the listener, stores it by sequence number and,
 * once the fourth part arrives, joins them in order and hands the bytes to a file-writing task.
 * The listener must be set and makeDir called before any download, because callbacks and file
 * paths read those fields directly. Helpers also clear or prune cache folders by file age.
 */
package com.google.android.exoplayer2.multidownload;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.URLUtil;

import com.google.android.exoplayer2.SaveFileLog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;
import java.util.concurrent.Executors;

public class FileDownloadManager implements OnDownloadResult{
    /**
     * Gates the timing and size printouts in the part tasks and in makeDir.
     */
    private final boolean DEBUG = true;
    private static FileDownloadManager manager = null;
    /**
     * Buffer size, in bytes, for the BufferedInputStream wrapped around each HTTP response.
     */
    private static final int READ_BUFFER_SIZE = 8 * 1024;

    /**
     * One slot per range part; its length of four matches the literal divisor 4 used when sizing
     * parts.
     */
    private DowloadFileEach[] fdts = new DowloadFileEach[4];
    private Context mContext;// 문맥
    private DownloadFileM3u8 downloadFileM3u8 = null;
    private OnDownloadResult onDownloadResult;

    private String playListFolder = null;
    /**
     * Parts received since the last initData; the merge starts when this passes 3.
     */
    int eachDownloadCnt = 0;


    /**
     * Part bodies indexed by sequence 0 to 3; all four must be non-null when the merge runs.
     */
    byte[] eachBytesResultNo1 = null;
    byte[] eachBytesResultNo2 = null;
    byte[] eachBytesResultNo3 = null;
    byte[] eachBytesResultNo4 = null;

    /**
     * 문맥을 갱신한다.
     *
     * @param context 문맥.
     */
    private FileDownloadManager(Context context) {
        mContext = context;

    }

    /**
     * 이미 만들어져 있다면 만들어진 것을 돌려주고 만들어져 있는게 없다면 생성후 돌려준다.
     *
     * @param context 문맥.
     * @return the manager
     */
    public static FileDownloadManager getManager(Context context) {
        // The context from the first call is kept; later calls return that instance and ignore
        // their argument.
        if (manager == null) {
            manager = new FileDownloadManager(context);
        }
        return manager;
    }


    /**
     * 이전에 생성되어 있는 Thread 들을 죽인다.
     */
    public void interuptThreads() {

        // Scans every live thread in the process, not only those started here, and interrupts the
        // ones carrying the names the tasks below give themselves in doInBackground; the prefix
        // match also catches the single download, which uses the same name.
        Set<Thread> threadSet = Thread.getAllStackTraces().keySet();
        Thread[] threadArray = threadSet.toArray(new Thread[threadSet.size()]);

        for (int i = 0; i < threadArray.length; i++) {
            System.out.println("devuser > info thread[" + i + "]" + threadArray[i].getName());
            String threadName = threadArray[i].getName();
            // DowloadFileEach0, DowloadFileEach1, DowloadFileEach2, DowloadFileEach3
            if (threadName.contains("DowloadFileEach")
                    || threadName.equalsIgnoreCase("CheckFileSize")
                    || threadName.equalsIgnoreCase("WriteFile")
                    || threadName.equalsIgnoreCase("DownloadThread")
                    || threadName.equalsIgnoreCase("DownloadFileM3u8")){
                threadArray[i].interrupt();
            }
        }

    }

    /**
     * 다운로드 Listener 설정.
     *
     * @param onDownloadResult the on download result
     */
    public void setOnDownloadResult(OnDownloadResult onDownloadResult) {
        this.onDownloadResult = onDownloadResult;
    }

    /**
     * m3u8 파일 다운로드.
     *
     * @param url  url
     * @param file the file
     */
    public void saveM3u8File(String url, String file) {
        // Each task gets its own single-thread executor, so it starts right away instead of
        // waiting in AsyncTask's shared serial queue.
        downloadFileM3u8 = (DownloadFileM3u8) new DownloadFileM3u8(file).executeOnExecutor(Executors.newSingleThreadExecutor(), url);
    }

    /**
     * 멀티 다운로드.
     *
     * @param url          다운로드 URL
     * @param hasFileSize  파일 사이즈를 가지고 있는지 여부
     * @param contentLenth 파일 사이즈
     */
    public void doMultiDownload(String url, boolean hasFileSize, int contentLenth) {
        // Notifies the listener first, so onDownloadResult must already be set or this throws.
        onDownloadResult.downloadStarted();
        initData(); // no part or count of an earlier download is merged into this one
        if (hasFileSize) {
            // Integer division puts the remainder in the last part: for 10 bytes eachSize is 2 and
            // the ranges are 0-1, 2-3, 4-5 and 6-9. With fewer than 4 bytes eachSize is 0, so the
            // first three ranges end below their start and those parts fail.
            int eachSize = contentLenth / 4;
            URL mUrl = null;
            try {
                mUrl = new URL(url);

                for (int i = 0; i < fdts.length; i++) {
                    fdts[i] = new DowloadFileEach(mUrl, i, onDownloadResult, contentLenth, eachSize);
                    // Range ends are inclusive, hence the minus one; the last part always ends at
                    // contentLenth - 1.
                    fdts[i].executeOnExecutor(Executors.newSingleThreadExecutor(), eachSize * i, i == fdts.length - 1 ? contentLenth - 1 : (i + 1) * eachSize - 1);
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
                // A bad URL is reported with retry false, since repeating it would fail the same
                // way.
                downloadFail(false, 0, url);
            }
        } else {
            // Without a known length the size is fetched first, and CheckFileSize then starts the
            // same four parts.
            new CheckFileSize().executeOnExecutor(Executors.newSingleThreadExecutor(), url);
        }
    }

    /**
     * 단일 다운로드.
     * 실패하면 downloadFinishFail 로 알린다.
     *
     * @param url URL
     */
    public void doSingleDownload(String url) {
        onDownloadResult.downloadStarted();
        // The whole body is streamed straight to a file; there is no parting and no merge.
        new DownloadFileFromURL().executeOnExecutor(Executors.newSingleThreadExecutor(), url);
    }

    private void initData(){
        eachDownloadCnt = 0;
        eachBytesResultNo1 = null;
        eachBytesResultNo2 = null;
        eachBytesResultNo3 = null;
        eachBytesResultNo4 = null;
    }

    /**
     * 다운로드 Thread 들 취소.
     */
    public void downloadCancel() {
        // Clearing the merge state first keeps late parts from being joined with ones from a new
        // download; only the playlist task and the part tasks held in fdts are cancelled.
        initData();
        if (downloadFileM3u8 != null) {
            downloadFileM3u8.cancel(true);
        }
        downloadFileM3u8 = null;
        for (int i = 0; i < fdts.length; i++) {
            if(fdts[i] != null){
                fdts[i].cancel(true);
                fdts[i] = null;
            }
        }
    }

    @Override
    public void downloadStarted() {

    }

    @Override
    public void downloaded(long starttime, int seq, byte[] byteResult, URL url, int totalFileLength, int eachFileLength) {
        try {
            // Every part reaches the listener as it arrives, before the merge check, in the order
            // the parts finish.
            onDownloadResult.downloaded(starttime, seq, byteResult, url, totalFileLength, eachFileLength);
            // Parts report through onPostExecute, which AsyncTask runs on the main thread, so this
            // count and the slots are updated there one part at a time.
            eachDownloadCnt++;

            switch(seq) {
                case 0:
                    eachBytesResultNo1 = byteResult;
                    break;
                case 1:
                    eachBytesResultNo2 = byteResult;
                    break;
                case 2:
                    eachBytesResultNo3 = byteResult;
                    break;
                case 3:
                    eachBytesResultNo4 = byteResult;
                    break;
            }

            // 네 조각이 모두 도착하면 순서대로 합쳐서 파일로 저장
            if (eachDownloadCnt > 3) {
                // Sized to the whole file; with 10 bytes and eachFileLength 2, parts 0 to 2 fill
                // indexes 0-5 and part 3 fills 6-9.
                byte[] mergeBytes = new byte[totalFileLength];

                int cnt = 0;

                // The first three parts are copied for exactly eachFileLength bytes, matching the
                // ranges requested for them.
                for (int i = 0; i < eachFileLength; i++) {
                    mergeBytes[cnt] = eachBytesResultNo1[i];
                    cnt++;
                }
                for (int i = 0; i <eachFileLength; i++) {
                    mergeBytes[cnt] = eachBytesResultNo2[i];
                    cnt++;
                }

                for (int i = 0; i < eachFileLength; i++) {
                    mergeBytes[cnt] = eachBytesResultNo3[i];
                    cnt++;
                }

                // The last part is copied for its full length because it also holds the remainder
                // of the division.
                for (int i = 0; i < eachBytesResultNo4.length; i++) {
                    mergeBytes[cnt] = eachBytesResultNo4[i];
                    cnt++;
                }

                // Writing goes to its own task so the main thread is not blocked on disk I/O.
                new WriteFile(starttime, url, onDownloadResult).executeOnExecutor(Executors.newSingleThreadExecutor(), mergeBytes);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            SaveFileLog.write("ArrayIndexOutOfBoundsException : " + e.getMessage());
        }

    }

    @Override
    public void downloadFail(boolean retry, int reason, String url) {
        onDownloadResult.downloadFail(retry, reason, url);
    }

    @Override
    public void downloadFinished(long start, long end) {
        // initData runs after the listener is told, so the next download starts with empty slots
        // and a zero count.
        onDownloadResult.downloadFinished(start, end);
        System.out.println("devuser > elapsed time : " + (end - start) + "ms" + " multi thread is finished");
        initData();
    }

    @Override
    public void downloadFinishFail(boolean retry, int reason, String url) {
        onDownloadResult.downloadFinishFail(retry, reason, url);
    }

    @Override
    public void downloadedM3u8(String playList, URL playListUrl) {
        onDownloadResult.downloadedM3u8(playList, playListUrl);
    }

    /**
     * Writes the merged bytes under playListFolder, naming the file from the URL with
     * URLUtil.guessFileName, then reports through the outer manager.
     */
    class WriteFile extends AsyncTask<byte[], String, String> {
        private FileOutputStream output;
        private long startTime;
        private URL url;
        private OnDownloadResult result;

        WriteFile(long startTime, URL url, OnDownloadResult result) {
            this.startTime = startTime;
            this.url = url;
            this.result = result;
        }

        @Override
        protected String doInBackground(byte[]... params) {
            Thread.currentThread().setName("WriteFile");

            try {
                // playListFolder comes from makeDir; if makeDir was not called, the path begins
                // with the text null.
                output = new FileOutputStream(playListFolder + File.separator + URLUtil.guessFileName(url + "", null, null));

                // The varargs array holds just the merged buffer, so this loop normally runs once,
                // with a cancel check before the write.
                for (int i = 0; i < params.length; i++) {
                    if (isCancelled()) {
                        // 취소되었으면 더 이상 쓰지 않고 종료
                        output.close();
                        return null;
                    }

                    output.write(params[i]);
                }

                output.close();
                // Goes through the outer downloadFinished, which notifies the listener and then
                // resets the part state.
                downloadFinished(startTime, System.currentTimeMillis());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Write failures are reported as finish failures with retry true and reason 0.
                downloadFinishFail(true, 0, url.toString());
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            } catch (IOException e) {
                downloadFinishFail(true, 0, url.toString());
                e.printStackTrace();
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            return null;
        }
    }

    /**
     * Fetches one inclusive byte range into a buffer sized to that range; params[0] is the first
     * byte and params[1] the last.
     */
    class DowloadFileEach extends AsyncTask<Integer, String, byte[]> {
        private BufferedInputStream input;
        private HttpURLConnection urlConnection;
        private int returnCode = 0;
        private boolean retry = false;
        private long startTime = System.currentTimeMillis();
        private URL url;
        private int seq;// n 번째 멀티쓰레드
        private OnDownloadResult onDownloadResult;
        private int totalFileLength;
        private int eachFileLength;

        public DowloadFileEach(URL url, int seq, OnDownloadResult onDownloadResult, int totalFileLength, int eachFileLength) {
            this.url = url;
            this.seq = seq;
            this.onDownloadResult = onDownloadResult;
            this.totalFileLength = totalFileLength;
            this.eachFileLength = eachFileLength;

            // These are the values reported through downloadFail for any failure of this part.
            this.returnCode = 200;
            this.retry = true;

        }

        @Override
        protected byte[] doInBackground(Integer... params) {
            // Raises this worker thread's priority to the level Android uses for urgent audio,
            // above normal background work.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
            Thread.currentThread().setName("DowloadFileEach" + seq);

            // An empty or inverted range, as happens when the file is shorter than four bytes,
            // fails without any request.
            if (params[1] < params[0]) {
                return null;
            }

            // Inclusive range, so 0-1 needs 2 bytes.
            byte[] outData = new byte[params[1] - params[0] + 1];

            try {
                urlConnection = (HttpURLConnection) url.openConnection();
                // The Range header asks for only this part; a server that ignores it answers 200
                // with the whole body.
                urlConnection.addRequestProperty("Range", "bytes=" + params[0] + "-" + params[1]);
                urlConnection.connect();

                // 1 < range < n 범위의 데이터 수신
                int responseCode = urlConnection.getResponseCode();
                // Only 206 Partial Content is accepted, so a full-body 200 reply counts as a
                // failure.
                if (responseCode == 206) {
                    if (DEBUG)
                        System.out.println("devuser > " + seq + " thread size : " + urlConnection.getContentLength()
                                + " / connected time : " + (System.currentTimeMillis() - startTime) + "ms");

                    input = new BufferedInputStream(urlConnection.getInputStream(), READ_BUFFER_SIZE);


                    byte data[] = new byte[1024];
                    long total = 0;
                    int count = 0;
                    int inc = 0;
                    while ((count = input.read(data)) != -1) {
                        if (isCancelled()) {
                            System.out.println(seq + "thread is canceled");
                            input.close();
                            urlConnection.disconnect();
                            return null;
                        }
                        // Stops before the copy would run past the buffer when the server sends
                        // more than the range.
                        if (count > outData.length - inc) {
                            input.close();
                            urlConnection.disconnect();
                            return null;
                        }
                        total += count;

                        for (int i = 0; i < count; i++) {
                            if (isCancelled()) {
                                System.out.println(seq + "thread is canceled");
                                input.close();
                                urlConnection.disconnect();
                                return null;
                            }
                            outData[inc] = data[i];
                            inc++;
                        }

                    }


                    input.close();
                    urlConnection.disconnect();

                    if (DEBUG) {
                        System.out.println("devuser > elapsed time : " + (System.currentTimeMillis() - startTime) + "ms " + seq + " thread is finished");
                    }

                    return outData;
                } else {
                    // Any status other than 206 yields null, which onPostExecute reports as a
                    // failure.
                    urlConnection.disconnect();
                    outData = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                outData = null;

                try {
                    if (input != null) {
                        input.close();
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                outData = null;
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            return outData;
        }

        @Override
        protected void onPostExecute(byte[] byteResult) {
            super.onPostExecute(byteResult);
            if (byteResult != null) {
                // Unqualified calls reach the enclosing manager's downloaded and downloadFail, not
                // this task's listener field.
                downloaded(startTime, seq, byteResult, url, totalFileLength, eachFileLength);
            } else {
                downloadFail(retry, returnCode, url.toString());
            }
        }
    }

    /**
     * Learns the total size with a plain request and then starts the four range parts, as
     * doMultiDownload does when the size is known.
     */
    private class CheckFileSize extends AsyncTask<String, String, Integer> {
        private URL url;

        CheckFileSize() {
        }

        @Override
        protected Integer doInBackground(String... f_url) {
            Thread.currentThread().setName("CheckFileSize");
            int length = 0;

            try {
                url = new URL(f_url[0]);
                HttpURLConnection conection = (HttpURLConnection) url.openConnection();
                conection.connect();

                // Any status other than 200 is treated as size unknown.
                if (conection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    conection.disconnect();
                    return null;
                }

                length = conection.getContentLength();
                conection.disconnect();
                System.out.println("devuser > total size : " + length);

                // A missing length is returned by getContentLength as -1; it and zero both end the
                // attempt.
                if (length <= 0) {
                    return null;
                }


            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

            return length;
        }

        @Override
        protected void onPostExecute(Integer totalFileLength) {
            super.onPostExecute(totalFileLength);

            if (totalFileLength != null) {
                // Same split as doMultiDownload: 10 bytes gives ranges 0-1, 2-3, 4-5 and 6-9.
                int eachSize = totalFileLength / 4;
                for (int i = 0; i < fdts.length; i++) {
                    fdts[i] = new DowloadFileEach(url, i, onDownloadResult, totalFileLength, eachSize);
                    fdts[i].executeOnExecutor(Executors.newSingleThreadExecutor(), eachSize * i, i == fdts.length - 1 ? totalFileLength - 1 : (i + 1) * eachSize - 1);
                }
            } else {
                // String.valueOf is used because url stays null when the URL could not be parsed.
                downloadFail(false, 0, String.valueOf(url));
            }
        }
    }

    /**
     * Streams one whole response into a file under playListFolder and reports finished or failed
     * to the listener.
     */
    private class DownloadFileFromURL extends AsyncTask<String, String, String> {
        private OutputStream outputStream;
        private InputStream inputStream;
        private HttpURLConnection conection;
        private long startTime = System.currentTimeMillis();
        private String downloadUrl;

        DownloadFileFromURL() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f_url) {
            // Shares the part-thread prefix, so interuptThreads interrupts this task as well.
            Thread.currentThread().setName("DowloadFileEach");
            downloadUrl = f_url[0];
            try {
                URL url = new URL(f_url[0]);
                conection = (HttpURLConnection) url.openConnection();
                conection.connect();

                if (conection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    System.out.println("devuser > total size : " + conection.getContentLength()
                            + " / connected time : " + (System.currentTimeMillis() - startTime) + "ms");

                    inputStream = new BufferedInputStream(conection.getInputStream(), READ_BUFFER_SIZE);
                    // Same naming as WriteFile, so a single and a multi download of one URL write
                    // the same file.
                    outputStream = new FileOutputStream(playListFolder + File.separator + URLUtil.guessFileName(url + "", null, null));

                    byte[] data = new byte[1024];
                    long total = 0;
                    int count = 0;
                    while ((count = inputStream.read(data)) != -1) {
                        total += count;
                        outputStream.write(data, 0, count);
                    }

                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();
                    conection.disconnect();
                    // A non-null result is the success signal for onPostExecute; null on any path
                    // means failure.
                    return downloadUrl; // saved
                } else {
                    conection.disconnect();
                }

            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                SaveFileLog.write(e.getMessage());

                try {
                    if (outputStream != null) {
                        outputStream.flush();
                        outputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (conection != null) {
                        conection.disconnect();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            System.out.println("devuser > elapsed time : " + (System.currentTimeMillis() - startTime)
                    + "ms" + " single thread is finished");

            if (file_url != null) {
                onDownloadResult.downloadFinished(startTime, System.currentTimeMillis());
            } else {
                // Failures here are always reported with retry true and reason 0.
                onDownloadResult.downloadFinishFail(true, 0, downloadUrl);
            }
        }
    }

    /**
     * M3u8 다운로드.
     */
    private class DownloadFileM3u8 extends AsyncTask<String, String, String> {
        /**
         * file is kept from the constructor; url is set in doInBackground and read in
         * onPostExecute, so it is null when parsing failed.
         */
        private String file = null;
        private URL url = null;

        DownloadFileM3u8() {
        }

        /**
         * Instantiates a new Download file m 3 u 8.
         *
         * @param file the file
         */
        DownloadFileM3u8(String file) {
            this.file = file;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f_url) {
            Thread.currentThread().setName("DownloadFileM3u8");
            // Each line is added back with a newline, which keeps the text splittable by parse on
            // platforms whose line separator is a newline.
            String fileContent = "";
            try {
                url = new URL(f_url[0]);
                HttpURLConnection conection = (HttpURLConnection) url.openConnection();
                conection.connect();
                // download the file
                if (conection.getResponseCode() == HttpURLConnection.HTTP_OK) { // 200
                    InputStream input = new BufferedInputStream(conection.getInputStream(), READ_BUFFER_SIZE);
                    BufferedReader bufReader = new BufferedReader(new InputStreamReader(input));
                    String line = "";
                    while ((line = bufReader.readLine()) != null) {
                        // A cancel stops reading and returns null, which onPostExecute reports as
                        // a finish failure.
                        if (isCancelled()) {
                            bufReader.close();
                            input.close();
                            return null;
                        }
                        line += "\n";
                        fileContent += line;
                    }
                    bufReader.close();
                    input.close();
                    return fileContent;
                }
                return null;
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                SaveFileLog.write(e.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(String playList) {
            // 실제 m3u8 파일 내용 결과를 외부로 보내는부분
            if (playList != null) {
                // Passes the full playlist text and its URL back to the listener.
                onDownloadResult.downloadedM3u8(playList, url);
            } else {
                onDownloadResult.downloadFinishFail(true, 0, String.valueOf(url));
            }
        }
    }

    /**
     * 다운로드 폴더 삭제
     *
     * @param path the path
     */
    public void deleteFiles(String path) {
        // Removes the entries and then the folder; File.delete removes a subfolder only if it is
        // empty, and the folder only if all entries went.
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
            dir.delete();
        }
    }

    /**
     * 폴더 Empty  인지 체크.
     *
     * @param path the path
     * @return the boolean
     */
    public boolean isEmptyDirectory(String path) {
        File dir = new File(path);
        File[] files = dir.listFiles();
        // A missing path or a non-folder gives null from listFiles and so also counts as empty.
        if (files == null || files.length == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * cache 폴더 delete
     *
     * @param path      the path
     * @param remainCnt 제외하고 삭제할 갯수
     */
    public void deleteFiles(String path, int remainCnt) {
        File dir = new File(path);
        File[] files = dir.listFiles();

        if (files != null) {
            // 최신 순으로 정렬
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    // Compares modification times so the newest files come first.
                    if (o1.lastModified() > o2.lastModified()) {
                        return -1;
                    } else if (o1.lastModified() < o2.lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });

            // Zero means delete every file in the folder but keep the folder.
            if (remainCnt == 0) {
                for (int i = 0; i < files.length; i++) {
                    files[i].delete();
                }

            } else {
                // 리스트가 20개보다 많을 때 오래된 것부터 지운다
                if (files.length > 20) {
                    // Pruning runs only past 20 files and keeps the newest remainCnt: with 25
                    // files and remainCnt 10, indexes 24 down to 10 go, 15 files. With 15 files
                    // nothing is removed.
                    for (int i = files.length - 1; i >= remainCnt; i--) {
                        files[i].delete();
                    }
                }
            }

        }
    }


    /**
     * 디렉토리 생성
     *
     * @param file the file
     */
    public void makeDir(String file) {
        // Stored even when mkdir fails, so later writes still target this path.
        playListFolder = file;
        File mFolder = new File(file);
        // mkdir creates only the last path segment and returns false when the folder already
        // exists.
        boolean isMk = mFolder.mkdir();

        if (DEBUG) {
            System.out.println("isMk : " + isMk);
        }
    }

    /**
     * Builds one HlsDataSpec per kept playlist line and writes a rewritten playlist to m3u8File;
     * the list is returned even if the write fails.
     */
    public ArrayList<HlsDataSpec> parse(String response, String m3u8File) {

        ArrayList<HlsDataSpec> hlsDataSpecs = new ArrayList<>();
        StringBuffer sb = new StringBuffer();

        // Splits on the platform line separator, a newline on Android, matching the text
        // DownloadFileM3u8 builds.
        String[] resArray = response.split(System.getProperty("line.separator"));


        for (int i = 0; i < resArray.length; i++) {

            // 앞쪽 헤더(0~3번째 줄)와 16번째 줄 이후만 처리한다
            if(i <=3 || i >= 16) {

                HlsDataSpec hlsDataSpec = new HlsDataSpec();
                hlsDataSpec.setIndex(i);
                if (resArray[i].contains("#FILESIZE:")) {
                    String[] values = resArray[i].split("\\:");
                    int fileSize = 0;
                    try {
                        // Takes the text after the last colon; a value that is not a number leaves
                        // the size at 0.
                        fileSize = Integer.parseInt(values[values.length - 1]);
                    } catch (NumberFormatException nfe) {
                        // do nothing.
                    }
                    hlsDataSpec.setFileSize(fileSize);
                    sb.append(resArray[i]).append("\n");
                } else if (resArray[i].contains("#EXT-X-MEDIA-SEQUENCE")) {

                    // The sequence is written back raised by 4: #EXT-X-MEDIA-SEQUENCE:100 becomes
                    // 104, and an unparsable value becomes 4.
                    String[] values = resArray[i].split("\\:");
                    int seqNumber = 0;
                    try {
                        seqNumber = Integer.parseInt(values[values.length - 1]);
                    } catch (NumberFormatException nfe) {
                        // do nothing.
                    }
                    // media sequence 는 4 증가시켜 기록한다.
                    sb.append("#EXT-X-MEDIA-SEQUENCE:" + (seqNumber + 4)).append("\n");

                } else if (!resArray[i].contains("#") && resArray[i].endsWith(".ts")) {
                    // A segment line keeps its full text as the URL, while the written playlist
                    // gets only the part after the last slash, so a/b/seg1.ts is listed as
                    // seg1.ts.
                    String[] values = resArray[i].split("\\/");
                    String fileName = values[values.length - 1];
                    hlsDataSpec.setUrl(resArray[i]);
                    hlsDataSpec.setFileName(fileName);
                    sb.append(fileName).append("\n");

                } else if (resArray[i].contains("#EXT-X-ENDLIST")) {
                    // Marks the entry that carries the end-of-list tag, and the tag itself is kept
                    // in the written file.
                    hlsDataSpec.setHasEndTag(true);
                    sb.append(resArray[i]).append("\n");
                } else {
                    sb.append(resArray[i]).append("\n");
                }
                hlsDataSpecs.add(hlsDataSpec);
        }

        }


        FileOutputStream fos = null;
        OutputStreamWriter osw = null;

        try {

            // Overwrites m3u8File using the platform default charset.
            fos = new FileOutputStream(m3u8File);
            osw = new OutputStreamWriter(fos);

            String restData = String.valueOf(sb);

            osw.write(restData);

            osw.flush();
            osw.close();

            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            try {
                if (osw != null) {
                    osw.flush();
                    osw.close();
                }

                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (osw != null) {
                    osw.flush();
                    osw.close();
                }

                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        return hlsDataSpecs;
    }


}
