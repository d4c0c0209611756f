/*
 * Plain public holder pairing an int count with a long time, both set by the constructor.
 */
package dordetro.trivialthoughts;

public class bow {
    public int bowcount = 0;
    public long bowtime = 0;

    public bow(int count, long time){
        this.bowcount = count;
        this.bowtime = time;
    }
}
