// Stand-in for DanmakuFlameMaster (master.flame.danmaku.danmaku.parser.IDataSource): plain, no drawing.
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {
    T data();

    void release();
}
