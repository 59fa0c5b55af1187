package pelbetix.com.guardwatch;
import android.database.Cursor;

public class RegRecord extends TableRecord{
	
	
	/**
	 * Builds one row per (parent id, group id, install region) with checked-out work. Column
	 * layout: 0 parent id, 1 group id, 2 region, 3 count, 4 dlRR count, 5 division name, 6 group
	 * name. Returns null when the first query has no rows.
	 */
	public String[][] getworkUndoneList() {
		Cursor c =
        NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion,count(installRegion)" +
        		",divisionName,groupName from ( select dgParentId , dgId ," +
        		"installRegion," +
        		"sn,R.itemName as groupName,d.[itemName] as DivisionName from " +
        		" ( select * from SuspendReg inner join DivisionAndGroup " +
        		"on SuspendReg.dgId =   DivisionAndGroup.id) as R inner join " +
        		"DivisionAndGroup as d on R.dgParentId = d.id  where " +
        		"  R.downloadState=4 and R.restartRecordDate is null and dlSP >0 COLLATE NOCASE union " +
        		"select dgParentId , dgId ,installRegion," +
        		"sn , R.[itemName] as groupName , d.[itemName] as divisionName " +
        		"from (select * from Registration inner join DivisionAndGroup " +
        		"on Registration.dgId =   DivisionAndGroup.id) as R inner join DivisionAndGroup as d " +
        		"on R.dgParentId = d.id where " +
        		" downloadState=4 COLLATE NOCASE union select dgParentId , dgId ," +
        				"installRegion," +
        				"sn , R.[itemName] as groupName , d.[itemName] as divisionName " +
        						"from (select * from Registration inner join DivisionAndGroup " +
        						"on Registration.dgId =   DivisionAndGroup.id) as R inner join DivisionAndGroup as d " +
        						"on (R.dgId = d.Id and R.dgParentId <0) where  downloadState=4 COLLATE NOCASE" +
        								" ) Group By dgId,installRegion Order By divisionName,groupName,installRegion" ,null);
		
		/** count checked-out registrations per location that have dlRR set **/
		Cursor c1 =
				NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion,count(" +
						"installRegion) , d.[itemName] as divisionName, " +
						"R.[itemName] as groupName from " +
						"(select * from Registration inner join DivisionAndGroup " +
						"on Registration.dgId =   DivisionAndGroup.id) as R inner join DivisionAndGroup as d " +
						"on /*R.dgParentId*/R.dgId = d.id where " +
						"downloadState=4 and dlRR > 0" +
						" group by dgId,installRegion order by " +
						"divisionName,groupName,installRegion",null);
		
		// Stays null only on the empty path. Otherwise its length is the row count of c minus the
		// rows skipped for a null parent id.
		String[][] sResult = null;
		if(c.getCount()>0)
		{
			sResult= new String[c.getCount()][7];
			c.moveToFirst();

			// c1 is rescanned from its first row for every row of c, so the cost is rows(c) times
			// rows(c1).
			c1.moveToFirst();

			int tempN = 0;

			//copying rows of the first query to the string array, skipping rows without a parent id
			for(int i=0;i<sResult.length;i++)
			{
				// A row with no parent id leaves its slot empty, with every entry null. tempN
				// counts these slots so they can be dropped afterwards.
				if(c.getString(0)==null)
				{
					c.moveToNext();
					tempN++;
					continue;
				}
				sResult[i][0]=c.getString(0);
				sResult[i][1]=c.getString(1);
				sResult[i][2] = c.getString(2);
				sResult[i][3] = c.getString(3);
				sResult[i][5] = c.getString(4);
				sResult[i][6] = c.getString(5);


				// c1 matches on region, parent id and group id. If several c1 rows match, the last
				// one wins. A null column in c1 would throw here, because compareTo is called on
				// it.
				while(!c1.isAfterLast())
				{
					if(c1.getString(2).compareTo(c.getString(2))==0 &&
							c1.getString(0).compareTo(c.getString(0))==0 &&
							c1.getString(1).compareTo(c.getString(1))==0)
						sResult[i][4] =c1.getString(3);
					c1.moveToNext();
				}
				// Rewinds c1 so the next row of c scans it from the start again.
				c1.moveToFirst();
				// Locations with no matching dlRR row report "0" instead of null.
				if(sResult[i][4]==null) sResult[i][4] = "0";
				c.moveToNext();
			}
			// Compacts the array and keeps the original order. A kept row always has a non-null
			// column 0, so k ends at exactly sResult.length - tempN. For example, 5 rows with 2
			// skipped give a 3-row array.
			if(tempN>0)
			{
				String[][] sResult0 = new String[sResult.length-tempN][7];
				int k=0;
				for(int m=0;m<sResult.length;m++)
				{
					if(sResult[m][0]!=null)
					{ sResult0[k] = sResult[m];
						k++;
					}
				}
				sResult = sResult0;
			}
			c.close();
			c1.close();
		}
		else{
			c.close();
			c1.close();
			return null;}
		
		return sResult;
	}
	
/**
 * Returns rows of five columns: 0 parent id, 1 group id, 2 region, 3 count of recordState 0, 4
 * count of recordState 1. When Record has no matching rows, the rows come from the restarted
 * SuspendReg query instead. Returns null when both queries are empty.
 */
public String[][] getworkDoneList()
{
	Cursor c =
	NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion, recordState,count(recordState)" +
			", R.[itemName] as groupName , d.[itemName] as divisionName " +
			"from (select * from Record left join DivisionAndGroup " +
			"on Record.dgId =   DivisionAndGroup.id) as R left join DivisionAndGroup as d " +
			"on R.dgParentId = d.id where recordState=0 or recordState=1" +
			" group by dgId,installRegion,recordState" +
			" order by divisionName,groupName,installRegion,recordState",null);

	/** restarted suspended locations with dlSP set, counted per region **/
	Cursor ss =
			NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion" +
					", 0" +
					",count(installRegion),R.itemName as groupName," +
					"d.[itemName] as DivisionName from " +
		  "(\tselect * from SuspendReg left join DivisionAndGroup " +
		  		"on SuspendReg.dgId =   DivisionAndGroup.id) as R left join " +
		  		"DivisionAndGroup as d on R.dgParentId = d.id  where " +
		  		"restartRecordDate is not null and dlSP > 0 " +
		  		"group by dgId,installRegion order by divisionName,groupName,installRegion",
				null);

	String[][] sResult = null;
	if(c.getCount()>0)
	{
		sResult = new String[c.getCount()][7];
		c.moveToFirst();
		// ss is rescanned in full for every row of c and rewound after each pass.
		ss.moveToFirst();

		int tempn= 0;
		
		for(int i=0;i<sResult.length;i++)
		{
			sResult[i][0]=c.getString(0);
			sResult[i][1]=c.getString(1);
			sResult[i][2] = c.getString(2);
			sResult[i][5] = c.getString(5);
			sResult[i][6] = c.getString(6);
			// Every row of c is kept, so tempn always ends equal to c.getCount().
			tempn++;
				// Each query row holds the count for a single recordState. A state-0 row puts its
				// count in column 3, and a state-1 row puts its count in column 4, with "0" in the
				// other column.
				if(c.getInt(3)==0)
				{
					sResult[i][3] =c.getString(4);
					// These String comparisons use ==, which compares references, not contents.
					if(c.getString(0)==sResult[i][0] && sResult[i][1]==c.getString(1) &&
							sResult[i][2].compareTo(c.getString(1))==0)
						sResult[i][4] = c.getString(4);
					else
						sResult[i][4] = "0";
				}
				else {
					sResult[i][3] = "0";
					sResult[i][4] =c.getString(4);
				}

					while(!ss.isAfterLast())
					{
						// A suspended row is added into column 3 when both its region and its
						// group name equal those of the current row. Integer.parseInt throws if
						// either value is not numeric.
						if(ss.getString(2).compareTo(c.getString(2))==0 &&
								ss.getString(5).compareTo(c.getString(5))==0)
						{
							sResult[i][3] =(Integer.parseInt(sResult[i][3]) + Integer.parseInt(ss.getString(3)))+"";
						}
						ss.moveToNext();
					}
				ss.moveToFirst();
				// Ensures column 4 is never null.
				if(sResult[i][4]==null) sResult[i][4] = "0";
				c.moveToNext();



			}
		c.close();
		ss.close();
			// Copies only the first five columns, so the division and group names held in columns
			// 5 and 6 are dropped from the result.
			String[][] sOut = new String[tempn][5];
		for(int g1=0;g1<tempn;g1++)
		{
			sOut[g1][0] = sResult[g1][0];
			sOut[g1][1] = sResult[g1][1];
			sOut[g1][2] = sResult[g1][2];
			sOut[g1][3] = sResult[g1][3];
			sOut[g1][4] = sResult[g1][4];
		}

		c.close();
		ss.close();
		return sOut;

	}
	else{
		if(ss.getCount()>0)
		{

			// Fallback when Record has no rows: each restarted suspended location gives parent id,
			// group id, region and its count in column 3. Column 4 is always "0".
			sResult = new String[ss.getCount()][5];
			ss.moveToFirst();

			for(int i=0;i<sResult.length;i++)
			{
				sResult[i][0]=ss.getString(0);
				sResult[i][1]=ss.getString(1);
				sResult[i][2] = ss.getString(2);
				sResult[i][3] = ss.getString(4);

				if(sResult[i][4]==null) sResult[i][4] = "0";
				ss.moveToNext();
			}
			c.close();ss.close();
			return sResult;
		}


	}
	c.close();ss.close();
	return null;
}
	
	
	/**
	 * Lists checked-out registrations with dlTS set, one row per serial number. Columns: parent
	 * id, group id, region, sn, division name, group name. Returns null when there is no root item
	 * with id 1, or when no registration qualifies.
	 */
	public String[][] getworkTroubleShootingList()
	{
		Cursor t = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1",null);
		if(t.getCount()<1){return null;}
		t.moveToFirst();
		String rootName = t.getString(0);
		// Also stores the root name in the shared static field for use by other code.
		NFCsencer.rootName = rootName;
		Cursor c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from " +
				" (select dgParentId , dgId ,installRegion,sn from Registration where dlTS>0 and downloadState=4 " +
				" COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
				" left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup " +
				"where dgparentid<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) \n" +
				"left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup " +
				"where dgparentid>0)as f  on x.dgid=f.dgid \n" +
				" order by x.dgparentid<-1 desc,e.divisionName,f.groupname,x.installregion,x.sn",null);

		if(c.getCount()>0)
		{
			String[][] sResult= new String[c.getCount()][6];
			c.moveToFirst();
			int i = 0;
			while (!c.isAfterLast()) 
			{
			  sResult[i][0] = c.getString(0);
			  sResult[i][1] = c.getString(1);
			  sResult[i][2] = c.getString(2);
			  sResult[i][3] = c.getString(3);
			  sResult[i][4] = c.getString(4);
			  sResult[i][5] = c.getString(5);
				// Column 0 is a non-null string here; a null parent id would throw. For parent id
				// -99, both names become the root name.
				if(sResult[i][0].equals("-99"))
				{
					sResult[i][4] = rootName;sResult[i][5] = rootName;
				}
				else if(sResult[i][0].equals("-1"))
				{
					// For parent id -1, the division name is blank and the group name comes from
					// the item with this id under -1. The lookup needs that item to exist, because
					// getString on an empty cursor throws.
					sResult[i][4] = "";
					Cursor nameCursor = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = " + sResult[i][1], null);
					nameCursor.moveToFirst();
					sResult[i][5] = nameCursor.getString(0);
					nameCursor.close();
				}
				//missing division or group names fall back to the root item name
				if(sResult[i][4]==null) sResult[i][4] = rootName;
				if(sResult[i][5]==null) sResult[i][5] = rootName;
			  c.moveToNext();i++;
			}
			c.close();
			return sResult;
		}
		c.close();
		return null;
	}
	

	
	/**
	 * Same output as the overload without arguments, limited to one parent id and group id. Both
	 * arguments are cast to INTEGER in SQL. Unlike that overload, a missing root item with id 1 is
	 * not checked before it is read.
	 */
	public String[][] getworkTroubleShootingList(String divisionId,String GroupId)
	{
		Cursor t = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1",null);
		t.moveToFirst();
		String rootName = t.getString(0);
		NFCsencer.rootName = rootName;
		Cursor c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from " +
				" (select dgParentId , dgId ,installRegion,sn from Registration where dlTS>0 and downloadState=4 " +
				" and dgparentid = CAST(? AS INTEGER) and dgid = CAST(? AS INTEGER)" +
				"  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
				" left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup " +
				"where dgparentid<0)as e   on x.dgparentid=e.dgid  \n" +
				"left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup " +
				"where dgparentid>0)as f  on x.dgid=f.dgid \n" +
				" order by e.divisionName,f.groupname,x.dgid,x.installregion,x.sn",
				new String[] { divisionId, GroupId });

		if(c.getCount()>0)
		{
			String[][] sResult= new String[c.getCount()][6];
			c.moveToFirst();
			int i = 0;
			while (!c.isAfterLast()) 
			{
			  sResult[i][0] = c.getString(0);
			  sResult[i][1] = c.getString(1);
			  sResult[i][2] = c.getString(2);
			  sResult[i][3] = c.getString(3);
			  sResult[i][4] = c.getString(4);
			  sResult[i][5] = c.getString(5);
				if(sResult[i][0].equals("-99"))
				{
					sResult[i][4] = rootName;sResult[i][5] = rootName;
				}
				else if(sResult[i][0].equals("-1"))
				{
					sResult[i][4] = "";
					Cursor nameCursor = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = " + sResult[i][1], null);
					nameCursor.moveToFirst();
					sResult[i][5] = nameCursor.getString(0);
					nameCursor.close();
				}
				//missing division or group names fall back to the root item name
				if(sResult[i][4]==null) sResult[i][4] = rootName;
				if(sResult[i][5]==null) sResult[i][5] = rootName;
			  c.moveToNext();i++;
			}
			c.close();
			return sResult;
		}
		c.close();
		return null;
	}
	
	
	/**
	 * Per-region totals for one division and group. Each result row holds: region, count of
	 * registrations not in download state 1, refill count (warnedDate before tomorrow), and
	 * suspended count. A count is null when its left join finds no row. Returns null when there is
	 * no root item or no location.
	 */
	public String[][] getworkAllList(String divisionId,String GroupId)
	{
		Cursor t = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1",null);
		if(t.getCount()<1){return null;}
		t.moveToFirst();NFCsencer.rootName = t.getString(0);
		
		String sql = "select x.dgparentid,x.dgid,x.installregion,a.allcount,b.refillcount," +
				"c.suspendcount,e.divisionName,f.groupname from(select dgid,dgparentid,installregion" +
				" from registration where dgparentid = CAST(? AS INTEGER)" +
				" and dgid = CAST(? AS INTEGER) and downloadState != 1  group by dgid,dgparentid," +
				"installregion union  select dgid,dgparentid,installregion from suspendreg where " +
				"dgparentid = CAST(? AS INTEGER) and dgid = CAST(? AS INTEGER)" +
				"  group by dgid,dgparentid,installregion)as x left join (select dgid," +
				"dgparentid,installregion,count(installregion) as allcount from registration " +
				"where dgparentid = CAST(? AS INTEGER) and dgid = CAST(? AS INTEGER)" +
				"  and downloadState != 1 group by dgid,dgparentid,installregion) as a on x.dgid" +
				"=a.dgid and x.dgparentid= a.dgparentid and x.installregion=a.installregion " +
				"left join (select dgid,dgparentid,installregion,count(installregion) as refillcount " +
				"from registration where warnedDate<date('now','+1 days') and dgparentid = CAST(? AS INTEGER)" +
				" and dgid = CAST(? AS INTEGER)  and downloadState != 1 group by dgid,dgparentid,installregion)  " +
				"as b on x.dgid=b.dgid and x.dgparentid= b.dgparentid and x.installregion=b.installregion " +
				"left join (select dgid,dgparentid,installregion,count(installregion) as suspendcount " +
				"from suspendreg where dgparentid = CAST(? AS INTEGER) and dgid = CAST(? AS INTEGER)  " +
				"group by dgid,dgparentid,installregion) as c on x.dgid=c.dgid and x.dgparentid= " +
				"c.dgparentid and x.installregion=c.installregion left join  (select id as dgid" +
				",parentId as dgparentid,itemName as divisionname from divisionandgroup where" +
				" dgparentid<0)as e   on x.dgparentid=e.dgid  left join  (select id as dgid" +
				",parentId as dgparentid,itemName as groupname from divisionandgroup where " +
				"dgparentid>0)as f  on x.dgid=f.dgid  order by e.divisionName,f.groupname,x.installregion";
		

		// The SQL has ten placeholders, filled as five (division, group) pairs in the order they
		// appear. Adding or removing a subquery changes this list.
		Cursor c1 = NFCsencer.db.rawQuery(sql, new String[] {
				divisionId, GroupId, divisionId, GroupId, divisionId, GroupId,
				divisionId, GroupId, divisionId, GroupId });
		


		
		if(c1.getCount()>0)
		{
			String[][] sResult= new String[c1.getCount()][4];
			c1.moveToFirst();
			int i = 0;
			while (!c1.isAfterLast()) 
			{
			  sResult[i][0] = c1.getString(2);
			  sResult[i][1] = c1.getString(3);
			  sResult[i][2] = c1.getString(4);
			  sResult[i][3] = c1.getString(5);
			  c1.moveToNext();i++;
			}
			c1.close();
			return sResult;
		}
		else{
			c1.close();
			
			return null;}
	}
	
	//Show all divisions and groups details
	
	public String[][] getworkAllList()
	{
		Cursor t = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1",null);
		if(t.getCount()<1){return null;}
		t.moveToFirst();NFCsencer.rootName = t.getString(0);
		Cursor c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,a.allcount,b.refillcount," +
		"c.suspendcount,e.divisionName,f.groupname from(select id as dgid, parentId as" +
		" dgParentId from divisionAndGroup group by dgid,dgparentId)as x left join (select" +
		" dgid,dgparentid,count(dgparentid) as allcount from registration where downloadState" +
		" != 1 group by dgid,dgparentid) as a on x.dgid=a.dgid and x.dgparentid" +
		"= a.dgparentid  left join (select dgid,dgparentid,count(dgparentid) as refillcount from " +
		"registration where downloadState != 1 and warnedDate<date('now','+1 days')" +
		" group by dgid,dgparentid)  as b on x.dgid=b.dgid and x.dgparentid= b.dgparentid  left join " +
		"(select dgid,dgparentid,count(dgparentid) as suspendcount from suspendreg  group by dgid," +
		"dgparentid) as c on x.dgid=c.dgid and x.dgparentid= c.dgparentid  left join  (select id " +
		"as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid" +
		"<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) left join" +
		"  (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup " +
		"where dgparentid>0)as f  on x.dgid=f.dgid  order by (CASE WHEN x.dgParentId=-99 THEN 1 " +
		"ELSE 2 END),e.divisionName,f.groupname",null);
		


		
		if(c.getCount()>0)
		{
			String[][] sResult= new String[c.getCount()][6];
			c.moveToFirst();
			int i = 0;
			while (!c.isAfterLast()) 
			{
			  sResult[i][0] = c.getString(0);
			  sResult[i][1] = c.getString(1);
			  sResult[i][2] = c.getString(2);
			  sResult[i][3] = c.getString(4);
			  sResult[i][4] = c.getString(5);
			  sResult[i][5] = c.getString(6);
				// Same name rules as the troubleshooting list: -99 takes the root name, and -1
				// takes its own item name with a blank division. Unlike that list, other rows can
				// keep null names.
				if(sResult[i][0].equals("-99"))
				{
					sResult[i][4] = NFCsencer.rootName;sResult[i][5] = NFCsencer.rootName;
				}
				else if(sResult[i][0].equals("-1"))
				{
					Cursor nameCursor = null;
					nameCursor = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = " + sResult[i][1], null);
					nameCursor.moveToFirst();
					sResult[i][4] = "";
					sResult[i][5] = nameCursor.getString(0);
					nameCursor.close();
				}
			  c.moveToNext();i++;
			}
			c.close();
			return sResult;
		}
		else{c.close();
			
			return null;}
	}
	

	/**
	 * Same layout as getworkAllList(). Here the total counts only registrations in download state
	 * 4, and the suspended count only rows with suspendRegId > 0 that have not been restarted.
	 */
	public String[][] getworkAllUndoneList()
	{
		Cursor t = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1",null);
		if(t.getCount()<1){return null;}
		t.moveToFirst();
		String rootName = t.getString(0);
		NFCsencer.rootName = rootName;
		Cursor c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,a.allcount,b.refillcount," +
				"c.suspendcount,e.divisionName,f.groupname from(select id as dgid, parentId as" +
				" dgParentId from divisionAndGroup group by dgid,dgparentId)as x left join (select" +
				" dgid,dgparentid,count(dgparentid) as allcount from registration where downloadState" +
				" = 4 group by dgid,dgparentid) as a on x.dgid=a.dgid and x.dgparentid" +
				"= a.dgparentid  left join (select dgid,dgparentid,count(dgparentid) as refillcount from " +
				"registration where downloadState = 4 and warnedDate<date('now','+1 days')" +
				" group by dgid,dgparentid)  as b on x.dgid=b.dgid and x.dgparentid= b.dgparentid  left join " +
				"(select dgid,dgparentid,count(dgparentid) as suspendcount from suspendreg where suspendRegId >0 and restartRecordDate is null" +
				" group by dgid,dgparentid) as c on x.dgid=c.dgid and x.dgparentid= c.dgparentid  left join  (select id " +
				"as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid" +
				"<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) left join" +
				"  (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup " +
				"where dgparentid>0)as f  on x.dgid=f.dgid  order by (CASE WHEN x.dgParentId=-99 THEN 1 " +
				"ELSE 2 END),e.divisionName,f.groupname",null);



		
		if(c.getCount()>0)
		{
			String[][] sResult= new String[c.getCount()][6];
			c.moveToFirst();
			int i = 0;
			while (!c.isAfterLast()) 
			{
			  sResult[i][0] = c.getString(0);
			  sResult[i][1] = c.getString(1);
			  sResult[i][2] = c.getString(2);
			  sResult[i][3] = c.getString(4);
			  sResult[i][4] = c.getString(5);
			  sResult[i][5] = c.getString(6);
				if(sResult[i][0].equals("-99"))
				{
					sResult[i][4] = rootName;sResult[i][5] = rootName;
				}
				else if(sResult[i][0].equals("-1"))
				{
					Cursor nameCursor = null;
					nameCursor = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = " + sResult[i][1], null);
					nameCursor.moveToFirst();
					sResult[i][4] = "";
					sResult[i][5] = nameCursor.getString(0);
					nameCursor.close();
				}
			  c.moveToNext();i++;
			}
			c.close();
			return sResult;
		}
		c.close();
		return null;
	}
	
	


}
