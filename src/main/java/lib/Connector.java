/*
 * Mirrors the platform Connector's static open methods, passing every URL first through resolve,
 * which rewrites it using the shared UrlMap table. With an empty map, URLs pass through unchanged.
 */
package lib;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.io.Connection;

public class Connector
{
  public static final int READ = 1;
  public static final int WRITE = 2;
  public static final int READ_WRITE = 3;
  /**
   * Keys are exact URLs or patterns ending in a star; values are replacements, where a leading or
   * trailing star splices in text from the original URL.
   */
  public static final Hashtable UrlMap = new Hashtable();
  
  public static DataInputStream openDataInputStream(String url)
    throws IOException
  {
    return javax.microedition.io.Connector.openDataInputStream(resolve(url));
  }
  
  public static DataOutputStream openDataOutputStream(String url)
    throws IOException
  {
    return javax.microedition.io.Connector.openDataOutputStream(resolve(url));
  }
  
  public static InputStream openInputStream(String url)
    throws IOException
  {
    return javax.microedition.io.Connector.openInputStream(resolve(url));
  }
  
  public static OutputStream openOutputStream(String url)
    throws IOException
  {
    return javax.microedition.io.Connector.openOutputStream(resolve(url));
  }
  
  public static Connection open(String url)
    throws IOException
  {
    return javax.microedition.io.Connector.open(resolve(url));
  }
  
  public static Connection open(String url, int mode)
    throws IOException
  {
    return javax.microedition.io.Connector.open(resolve(url), mode);
  }
  
  public static Connection open(String url, int mode, boolean timeouts)
    throws IOException
  {
    return javax.microedition.io.Connector.open(resolve(url), mode, timeouts);
  }
  
  // Rewrites a URL through UrlMap: exact keys first, then "prefix*" or "*part*" wildcard keys
  private static String resolve(String url)
  {
    if (!UrlMap.isEmpty()) {
      if (UrlMap.containsKey(url))
      {
        return (String)UrlMap.get(url);
      }
      else
      {
        Enumeration keys = UrlMap.keys();
        while (keys.hasMoreElements())
        {
          String key = (String)keys.nextElement();
          String pattern = key;
          // Only keys longer than one character that end in a star act as patterns, so a lone star
          // never matches. Hashtable enumeration order is unspecified, so which of several
          // matching patterns wins is not defined.
          if ((pattern.length() > 1) && (pattern.endsWith("*")))
          {
            pattern = pattern.substring(0, pattern.length() - 1);
            if (pattern.startsWith("*"))
            {
              pattern = pattern.substring(1, pattern.length());
              int index = url.indexOf(pattern);
              if (index >= 0)
              {
                String target = (String)UrlMap.get(key);
                if (target.startsWith("*")) {
                  target = url.substring(0, index) + target.substring(1);
                }
                if (target.endsWith("*")) {
                  target = target.substring(0, target.length() - 1) + url.substring(index + pattern.length());
                }
                return target;
              }
            }
            else if (url.startsWith(pattern))
            {
              String target = (String)UrlMap.get(key);
              if (target.endsWith("*")) {
                return target.substring(0, target.length() - 1) + url.substring(pattern.length());
              }
              return target;
            }
          }
        }
      }
    }
    return url;
  }
}
