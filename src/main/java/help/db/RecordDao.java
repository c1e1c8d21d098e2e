/*
 * Storage contract for HelpEntity records: bulk insert, bulk replace, clear and lookup by type.
 */
package help.db;


import java.util.List;

public interface RecordDao {
    void insertAll(List<HelpEntity> list);

    void replaceAll(List<HelpEntity> list);

    void deleteAll();

    HelpEntity getByType(String type);
}
