/*
 * Packs files and folders into zip archives, unpacks archives into a directory, and lists entry
 * names and comments. Both zip methods pass each top-level item to addToZip, which recurses into
 * folders and builds paths relative to that item. Both unzip methods join the output directory
 * with each entry name and check the result with entryFile before writing. Names, paths and
 * comments are re-encoded through a charset name from StringDecoder.
 */
package garleTec.placementDesign.suspendSnapshotIde.t0brbghxm.file;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import text.StringDecoder;

public class ZipUtils
{
    /**
     * 1024 × 1024 = 1,048,576 bytes, used for both stream buffers and copy arrays.
     */
    private static final int bufferSize = 1024 * 1024;

    /**
     * Each item sits at the archive root under its own name. A folder "docs" holding "a.txt" gives
     * the entry "docs" + File.separator + "a.txt". An empty list gives an archive with no entries.
     */
    public static void zip(Collection<File> resFileList, File zipFile)
            throws IOException
    {

        ZipOutputStream zipStream = new ZipOutputStream(
                new BufferedOutputStream(new FileOutputStream(zipFile),bufferSize));
        for (File resFile : resFileList) {
            addToZip(resFile, zipStream, "");
        }
        // Closing writes the zip's central directory, which a reader needs to open the archive.
        zipStream.close();
    }

    /**
     * The entries are copied into a list before try-with-resources closes the ZipFile, so the
     * returned enumeration still works.
     */
    public static Enumeration<?> entries(File f) throws IOException
    {
        try (ZipFile zipFile = new ZipFile(f))
        {
            return Collections.enumeration(Collections.list(zipFile.entries()));
        }
    }

    /**
     * 将zip包解压至制定对象下
     * 
     * @param zipFile
     *            要解压的zip包
     * @param outDir
     *            输出文件件
     * @throws IOException
     */
    public static void unzip(File zipFile, String outDir) throws IOException
    {
        // 文件夹不存在时新建文件夹
        File outPutFile = new File(outDir);
        // mkdirs also creates missing parent folders.
        if (!outPutFile.exists())
        {
            outPutFile.mkdirs();
        }
        try (ZipFile zip = new ZipFile(zipFile))
        {
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries
                    .hasMoreElements();)
            {
                ZipEntry entry = (ZipEntry) entries.nextElement();

                // For example, "out" and entry "a/b.txt" give "out" + separator + "a/b.txt".
                String unEntryPath = outDir + File.separator + entry.getName();
                // The string is encoded and decoded with the same charset name, so characters that
                // charset can map come back unchanged.
                String utf8 = new String(unEntryPath.getBytes(StringDecoder.decodeKeyFirst((byte) 0xfe,new byte[] {},new byte[] {})),
                        StringDecoder.decodeKeyFirst((byte) 0xfe,new byte[] {},new byte[] {}));
                // entryFile throws before anything is written if the path resolves outside outDir.
                File file = entryFile(outDir, utf8);
                // Directory entries carry no data, so only the folder is made.
                if (entry.isDirectory())
                {
                    file.mkdirs();
                    continue;
                }
                InputStream in = zip.getInputStream(entry);
                // Parent folders are made here because an entry may come before its directory
                // entry, or have none.
                if (!file.exists())
                {
                    File parentFlie = file.getParentFile();
                    if (!parentFlie.exists())
                    {
                        parentFlie.mkdirs();
                    }
                    file.createNewFile();
                }
                // FileOutputStream truncates an existing file, so its old contents are replaced.
                OutputStream out = new FileOutputStream(file);

                byte[] temp = new byte[bufferSize];

                int size = 0;
                // Copying stops at the first read that returns 0 or -1.
                while ((size = in.read(temp)) > 0)
                {
                    out.write(temp, 0, size);
                }
                in.close();
                out.close();
            }
        }
    }


    /**
     * 把zip中名称包含关键字的内容解压出来
     * 
     */
    public static ArrayList<File> unzipMatching(File zipFile, String outDir,
            String keyWords) throws IOException
    {
        // Only written files are returned. Matching directory entries are created but not listed.
        ArrayList<File> ret = new ArrayList<File>();

        File outPutFile = new File(outDir);
        if (!outPutFile.exists())
        {
            // mkdir makes only the last folder, but parents of file entries are still made below
            // with mkdirs.
            outPutFile.mkdir();
        }
        try (ZipFile zip = new ZipFile(zipFile))
        {
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries
                    .hasMoreElements();)
            {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                // This is a case-sensitive substring test on the stored name: "img" matches both
                // "res/img/a.png" and "img.txt". An empty keyword matches every entry.
                if (entry.getName().contains(keyWords))
                {

                    String unEntryPath = outDir + File.separator + entry.getName();
                    String utf8 = new String(unEntryPath.getBytes(StringDecoder.decodeKeyFirst((byte) 0xfe,new byte[] {},new byte[] {})),
                            StringDecoder.decodeKeyFirst((byte) 0xfe,new byte[] {},new byte[] {}));

                    File file = entryFile(outDir, utf8);
                    if (entry.isDirectory())
                    {
                        file.mkdirs();
                        continue;
                    }
                    InputStream in = zip.getInputStream(entry);
                    if (!file.exists())
                    {
                        File parentFlie = file.getParentFile();
                        if (!parentFlie.exists())
                        {
                            parentFlie.mkdirs();
                        }
                        file.createNewFile();
                    }
                    OutputStream out = new FileOutputStream(file);

                    byte[] temp = new byte[bufferSize];

                    int size = 0;
                    while ((size = in.read(temp)) > 0)
                    {
                        out.write(temp, 0, size);
                    }
                    in.close();
                    out.close();

                    ret.add(file);
                }
            }
        }

        return ret;
    }

    // / <summary>
    // / 压缩文件、目录
    // / </summary>
    // / <param name="folderToZip">文件或目录</param>
    // / <param name="zipStream">输出zip流</param>
    // / <param name="parentRelPath">为空时，文件名本身成为相对路径</param>
    private static void addToZip(File folderToZip, ZipOutputStream zipStream,
            String parentRelPath) throws IOException
    {
        // A blank parent gives just the name. Otherwise it is parent + separator + name, so ""
        // leads to "docs", which leads to "docs/a.txt".
        String fileRelPath = parentRelPath + (parentRelPath.trim().length() == 0 ? "" : File.separator)
                + folderToZip.getName();
        String utf8 = new String(fileRelPath.getBytes(StringDecoder.decodeKeyFirst((byte) 0xfe,new byte[] {},new byte[] {})),
                StringDecoder.decodeKeyFirst((byte) 0xfe,new byte[] {},new byte[] {}));
        // A file becomes one entry. A folder recurses with its own path as the parent, so an empty
        // folder adds no entry.
        if (!folderToZip.isDirectory())
        {
            byte[] buf = new byte[bufferSize];

            FileInputStream fileStream = new FileInputStream(folderToZip);
            BufferedInputStream inStream = new BufferedInputStream(
                    fileStream, bufferSize);
            zipStream.putNextEntry(new ZipEntry(utf8));
            int numReadBytes = 0;
            while ((numReadBytes = inStream.read(buf)) != -1)
            {
                zipStream.write(buf, 0, numReadBytes);
            }
            inStream.close();
            zipStream.flush();
            // Each entry is finished before the next putNextEntry starts.
            zipStream.closeEntry();
        }
        else
        {
            File[] folderFiles = folderToZip.listFiles();
            for (File folderFile : folderFiles)
            {
                addToZip(folderFile, zipStream, utf8);
            }
        }
    }

    /**
     * Canonical paths resolve ".." and links, so "out/../x" resolves outside the base and throws.
     * The trailing separator stops "out2/x" from passing as inside "out".
     */
    private static File entryFile(String outDir, String entryPath) throws IOException
    {
        File file = new File(entryPath);
        String base = new File(outDir + File.separator).getCanonicalPath();
        if (!base.endsWith(File.separator))
        {
            base += File.separator;
        }
        if (!file.getCanonicalPath().startsWith(base))
        {
            throw new IOException("Zip entry is outside of the target dir: " + entryPath);
        }
        return file;
    }

    /**
     * Each name already re-encoded by getEntryName goes through the same charset round trip once
     * more.
     */
    public static ArrayList<String> listEntryNames(File zipFile)
            throws IOException
    {
        ArrayList<String> ret = new ArrayList<String>();
        Enumeration<?> entries = entries(zipFile);

        while (entries.hasMoreElements())
        {
            ZipEntry ze = (ZipEntry) entries.nextElement();

            String utf8 = new String(
                    ZipUtils.getEntryName(ze).getBytes(StringDecoder.decodeKeyFirst((byte) 0xfe,new byte[] {},new byte[] {})),
                    StringDecoder.decodeKeyFirst((byte) 0xfe,new byte[] {},new byte[] {}));
            ret.add(utf8);
        }

        return ret;
    }

    /**
     * Encodes and decodes the stored name with the charset name from StringDecoder.
     */
    public static String getEntryName(ZipEntry ze)
            throws UnsupportedEncodingException
    {
        return new String(ze.getName().getBytes(StringDecoder.decodeKeyFirst((byte) 0xfe,new byte[] {},new byte[] {})),
                StringDecoder.decodeKeyFirst((byte) 0xfe,new byte[] {},new byte[] {}));
    }

    public static String getEntryComment(ZipEntry ze)
            throws UnsupportedEncodingException
    {
        // An entry with no comment gives null, not an empty string.
        if (ze.getComment() == null)
        {
            return null;
        }
        return new String(ze.getComment().getBytes(StringDecoder.decodeKeyFirst((byte) 0xfe,new byte[] {},new byte[] {})),
                StringDecoder.decodeKeyFirst((byte) 0xfe,new byte[] {},new byte[] {}));
    }


    /**
     * 将文件列表压缩并且为zip包设置注释
     * 
     * @param resFileList
     *            待压缩文件列表
     * @param zipFile
     *            压缩包文件
     * @param comment
     *            注释说明
     * @throws IOException
     */
    public static void zip(Collection<File> resFileList, File zipFile,
            String comment) throws IOException
    {
        ZipOutputStream zipStream = new ZipOutputStream(
                new BufferedOutputStream(new FileOutputStream(zipFile),bufferSize));
        for (File resFile : resFileList)
        {
            addToZip(resFile, zipStream, "");
        }
        // The archive comment is written in the end record during close, so it must be set before
        // close.
        zipStream.setComment(comment);
        zipStream.close();
    }

}
