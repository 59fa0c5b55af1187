/*
 * Builds SQL statement text for select and delete from a column list, a TableName value and a
 * criteria string. Each criteria gets COLLATE NOCASE after every comparison, so SQLite compares
 * text without regard to case. Only lowercase " and " and " or " separators are matched, e.g. "a =
 * 'x' and b = 'y'" becomes "a = 'x' COLLATE NOCASE and b = 'y' COLLATE NOCASE".
 */
package pelbetix.com.guardwatch;

public class SQLStrings {
    /***
     *  生成select查询语句，条件末尾附加 COLLATE NOCASE
     */
    public String select(String columnNames, DatabaseTableStringList.TableName tableName, String criteria)
    {
        String sql="select "+columnNames+" from "+tableName.toString() + "";
        // A null criteria leaves the statement without a where clause.
        if(criteria!=null && criteria.trim()!="")
        {
            criteria=criteria.replaceAll(" and "," COLLATE NOCASE and ");
            criteria=criteria.replaceAll(" or "," COLLATE NOCASE or ");
            // COLLATE NOCASE is inserted before each " and "/" or " and appended at the very end,
            // so it applies to every comparison in the criteria.
            criteria+=" COLLATE NOCASE";
            sql+=" where "+criteria;
        }
        return sql;
    }

    /**
     * Same where handling as the three-argument form, then Group By and Order By are appended in
     * that order, each only when not null.
     */
    public String select(String columnNames, DatabaseTableStringList.TableName tableName, String criteria, String  GroupBy, String  OrderBy)
    {
        String sql="select "+columnNames+" from "+tableName.toString() + "";
        if(criteria!=null && criteria.trim()!="")
        {
            criteria=criteria.replaceAll(" and "," COLLATE NOCASE and ");
            criteria=criteria.replaceAll(" or "," COLLATE NOCASE or ");
            criteria+=" COLLATE NOCASE";
            sql+=" where "+criteria;
        }
        if(GroupBy!=null && GroupBy.trim()!="")
        {
            sql+=" Group By "+GroupBy;
        }

        if(OrderBy!=null && OrderBy.trim()!="")
        {
            sql+=" Order By "+OrderBy;
        }
        return sql;
    }


    /**
     * Unlike select, the where clause is always added, so criteria must not be null.
     */
    public String delete(DatabaseTableStringList.TableName tableName, String criteria)
    {
        String sql="delete from "+tableName.toString() + "";

        criteria=criteria.replaceAll(" and "," COLLATE NOCASE and ");
        criteria=criteria.replaceAll(" or "," COLLATE NOCASE or ");
        criteria+=" COLLATE NOCASE";
        sql+=" where "+criteria;
        return sql;
    }


}
